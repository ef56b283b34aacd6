// Stand-in for the OkGo-style request builder (package http): HttpRequest.get(url).execute(callback)
// runs a GET over OkHttp in the background and reports the body text to the callback on the main
// thread.
package http;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import callback.HttpCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends one GET asynchronously through the shared static client and reports back on the main
 * thread: a malformed URL, a network failure, a non-2xx status or an unreadable body goes to
 * onError; otherwise the body text (null if absent) goes to onSuccess.
 */
public class HttpRequest {

    static OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    /** The client that every later request uses, as OkGo's setOkHttpClient. */
    public static void setOkHttpClient(OkHttpClient client) {
        CLIENT = client;
    }

    private final String url;

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url);
    }

    public void execute(HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException badUrl) {
            main.post(() -> callback.onError(Response.error()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.onError(Response.error()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        main.post(() -> callback.onError(Response.error()));
                        return;
                    }
                    String body = r.body() != null ? r.body().string() : null;
                    main.post(() -> callback.onSuccess(Response.success(body)));
                } catch (IOException e) {
                    main.post(() -> callback.onError(Response.error()));
                }
            }
        });
    }
}
