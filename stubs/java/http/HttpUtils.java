// Stand-in for the HTTP helper (package http): one blocking request over OkHttp, answered as a
// JSONObject the caller reads by key. Call it off the main thread.
//
// options: "method" (GET, default, or HEAD), "headers" (name -> value), "withHeaders" (true: the
// answer carries the response headers), "inputStream" (true: the body is the live network stream,
// which the reader must close; false: the body is read in full first and handed over in memory).
// The answer: "statusCode" (0 when no response came), "headers" (name -> values, names matched
// without regard to case), "body" (an InputStream, or null when no response came), "error" (null for
// a 2xx answer, else the status text or the failure's message).
// Redirects are followed only where the RedirectFilter says so; otherwise the 3xx answer itself is
// returned.
package http;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {

    private static final int MAX_REDIRECTS = 20;

    /** Asked at each redirect; true follows it. */
    public interface RedirectFilter {
        boolean follow(int statusCode, String fromUrl, String location);
    }

    /**
     * @param client the client to send with; null uses a shared one (10 s timeouts, no cookies).
     */
    public static JSONObject request(String url, Map<String, Object> options, OkHttpClient client,
                                     RedirectFilter redirectFilter) {
        OkHttpClient base = client != null ? client : HttpRequest.CLIENT;
        OkHttpClient http = base.newBuilder().followRedirects(false).followSslRedirects(false).build();
        String method = "GET";
        boolean withHeaders = false;
        boolean liveStream = false;
        Map<?, ?> headers = null;
        if (options != null) {
            if (options.get("method") != null) {
                method = options.get("method").toString().toUpperCase();
            }
            withHeaders = Boolean.TRUE.equals(options.get("withHeaders"));
            liveStream = Boolean.TRUE.equals(options.get("inputStream"));
            if (options.get("headers") instanceof Map) {
                headers = (Map<?, ?>) options.get("headers");
            }
        }

        JSONObject result = new JSONObject();
        result.put("statusCode", 0);
        if (withHeaders) {
            result.put("headers", new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER));
        }
        result.put("body", null);
        result.put("error", null);

        String current = url;
        try {
            for (int hop = 0; ; hop++) {
                Request.Builder builder = new Request.Builder().url(current).method(method, null);
                if (headers != null) {
                    for (Map.Entry<?, ?> h : headers.entrySet()) {
                        if (h.getKey() != null && h.getValue() != null) {
                            builder.header(h.getKey().toString(), h.getValue().toString());
                        }
                    }
                }
                Response response = http.newCall(builder.build()).execute();
                String location = response.header("Location");
                if (response.isRedirect() && location != null && hop < MAX_REDIRECTS
                        && redirectFilter != null && redirectFilter.follow(response.code(), current, location)) {
                    HttpUrl next = response.request().url().resolve(location);
                    response.close();
                    if (next == null) {
                        throw new java.io.IOException("bad redirect location: " + location);
                    }
                    current = next.toString();
                    if (response.code() == 303 && !"HEAD".equals(method)) {
                        method = "GET";
                    }
                    continue;
                }
                result.put("statusCode", response.code());
                if (withHeaders) {
                    Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    for (int i = 0; i < response.headers().size(); i++) {
                        String name = response.headers().name(i);
                        List<String> values = map.get(name);
                        if (values == null) {
                            values = new ArrayList<>();
                            map.put(name, values);
                        }
                        values.add(response.headers().value(i));
                    }
                    result.put("headers", map);
                }
                if (!response.isSuccessful()) {
                    result.put("error", response.message().isEmpty() ? "HTTP " + response.code() : response.message());
                }
                ResponseBody body = response.body();
                InputStream stream;
                if (body == null) {
                    stream = new ByteArrayInputStream(new byte[0]);
                    response.close();
                } else if (liveStream) {
                    stream = body.byteStream();
                } else {
                    try (Response r = response) {
                        stream = new ByteArrayInputStream(body.bytes());
                    }
                }
                result.put("body", stream);
                return result;
            }
        } catch (Exception e) {
            result.put("error", e.getMessage() != null ? e.getMessage() : e.toString());
            return result;
        }
    }
}
