/*
 * Stand-in server for the app's own API server, which cannot be had (stubs/server, test class path
 * only; not part of the app). It answers every POST of api/ApiService.kt under /api/v1/yc/ and the
 * search-suggestion GET of SearchIndexViewModel (/su?wd=...), plus the pictures, media files and web
 * pages its data points at. Everything is computed from stubserver/data.json and the request; sign-in
 * is a plain device-account stand-in (never VIP), orders stay unpaid unless a test calls
 * markOrderPaid. It binds 127.0.0.1 only.
 *
 * Tests: StubServer server = StubServer.start(0); config.AppInfo.setBaseUrl(server.baseUrl()); ...
 * server.stop(). By hand: java -cp <test classes>:<gson jar> stubserver.StubServer [port]
 * (port 8089 by default, the loopback address config.AppInfo uses when nothing else is set).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The port of config.AppInfo's default address (http://127.0.0.1:8089/). */
    public static final int DEFAULT_PORT = 8089;

    static final String API_PREFIX = "/api/v1/yc/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());

    final StubData data;
    final AccountCalls accounts;
    final ContentCalls content;
    final SubscribeCalls subscriptions;
    final OrderCalls orders;
    final StaticFiles files;

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.data = StubData.load(baseUrl);
        this.accounts = new AccountCalls(data);
        this.content = new ContentCalls(data);
        this.subscriptions = new SubscribeCalls(data);
        this.orders = new OrderCalls(data);
        this.files = new StaticFiles(data);
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0: any free port).
     */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    /** "http://127.0.0.1:<port>/", the value for config.AppInfo.baseUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The suggestion URL prefix: append the typed text (the app's querySuggestions form). */
    public String suggestionUrl() {
        return baseUrl + "su?wd=";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Sets the payment status of an order to paid ("success"). Only a test's own call does this;
     * no request to the server can. Returns false for an unknown order number.
     */
    public boolean markOrderPaid(String orderNo) {
        synchronized (this) {
            return orders.markPaid(orderNo);
        }
    }

    /** Makes every access token issued so far expired, so the next call needing one gets 401. */
    public void expireTokens() {
        synchronized (this) {
            accounts.expireAll();
        }
    }

    /** Every request received, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received for one path (e.g. "/api/v1/yc/config" or "/su"), oldest first. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r : requests()) {
            if (r.path().equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public void clearRequests() {
        requests.clear();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            RecordedRequest req = read(ex);
            requests.add(req);
            String path = req.path();
            if (path.startsWith(API_PREFIX)) {
                answerApi(ex, req, path.substring(API_PREFIX.length()));
            } else if (path.equals("/su")) {
                String body;
                synchronized (this) {
                    body = content.suggestions(req);
                }
                send(ex, 200, "text/javascript; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else {
                StaticFiles.Answer a = files.answer(req);
                if (a == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "404 not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    sendRanged(ex, req, a);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, RecordedRequest req, String name) throws IOException {
        int status = 200;
        Map<String, Object> envelope;
        if (!"POST".equals(req.method())) {
            status = 405;
            envelope = envelope(405, "请使用 POST 请求", null);
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = dispatch(name, req);
                }
                envelope = envelope(200, "success", result);
            } catch (ApiError e) {
                if (e.code == 404 && e.noSuchCall) {
                    status = 404;
                }
                envelope = envelope(e.code, e.getMessage(), null);
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** One answer per call of api/ApiService.kt; the data part of the ResponseModel. */
    private Object dispatch(String name, RecordedRequest req) {
        switch (name) {
            case "config":
                return content.appConfig();
            case "home/config":
                return content.homeConfig(req);
            case "home/good-site":
                return content.homeGoodSites();
            case "search/config":
                return content.searchConfig();
            case "search/good-site":
                return content.searchGoodSites();
            case "search/vod":
                return content.searchVods(req);
            case "found/category-list":
                return content.categoryList();
            case "found/category-site":
                return content.categorySites(req);
            case "vod/info":
                // needs no sign-in; a known token only adds the member's own is_subscribe
                return content.vodInfo(req, subscriptions.subscribedVideos(accounts.memberOrNull(req)));
            case "vod/recommend":
                return content.recommendVods(req);
            case "site/device-login":
                accounts.verifySign(req);
                return accounts.deviceLogin(req);
            case "site/refresh":
                accounts.verifySign(req);
                return accounts.refresh(req);
            case "member/info":
                return accounts.memberInfo(accounts.requireMember(req));
            case "subscribe/list":
                return subscriptions.list(accounts.requireMember(req));
            case "subscribe/vod-list":
                return subscriptions.vodList(accounts.requireMember(req), req);
            case "subscribe/detail":
                return subscriptions.detail(accounts.requireMember(req), req);
            case "subscribe":
                accounts.verifySign(req);
                return subscriptions.subscribe(accounts.requireMember(req), req);
            case "subscribe/read":
                return subscriptions.markRead(accounts.requireMember(req), req);
            case "subscribe/latest-update":
                return subscriptions.latestUpdate(accounts.requireMember(req));
            case "order/create":
                accounts.verifySign(req);
                return orders.create(accounts.requireMember(req), req);
            case "order/payment-status":
                accounts.verifySign(req);
                return orders.paymentStatus(accounts.requireMember(req), req);
            default:
                ApiError e = new ApiError(404, "接口不存在: " + name);
                e.noSuchCall = true;
                throw e;
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("msg", message);
        m.put("version", "v1");
        m.put("data", data);
        return m;
    }

    private static RecordedRequest read(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        String rawQuery = ex.getRequestURI().getRawQuery();
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), new ArrayList<>(h.getValue()));
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

        Map<String, String> params = new LinkedHashMap<>();
        parseForm(rawQuery, params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/json") && !body.isBlank()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
        } else if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        return new RecordedRequest(method, path, params, headers);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Files answer a single "Range: bytes=a-b" (or "a-") with 206, as downloads that resume ask. */
    private static void sendRanged(HttpExchange ex, RecordedRequest req, StaticFiles.Answer a) throws IOException {
        byte[] body = a.bytes;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = req.header("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring(6).split("-", -1);
            try {
                long start = ends[0].isEmpty() ? body.length - Long.parseLong(ends[1]) : Long.parseLong(ends[0]);
                long end = ends[0].isEmpty() || ends[1].isEmpty() ? body.length - 1 : Long.parseLong(ends[1]);
                end = Math.min(end, body.length - 1);
                if (start < 0 || start > end) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    send(ex, 416, a.type, new byte[0]);
                    return;
                }
                byte[] part = new byte[(int) (end - start + 1)];
                System.arraycopy(body, (int) start, part, 0, part.length);
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
                send(ex, 206, a.type, part);
                return;
            } catch (NumberFormatException ignored) {
                // a malformed range is ignored and the whole file is sent
            }
        }
        send(ex, 200, a.type, body);
    }

    /** A call that ends with a ResponseModel code other than 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        boolean noSuchCall;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server listening at " + server.baseUrl()
                + " (suggestions: " + server.suggestionUrl() + "<text>)");
        Thread.currentThread().join();
    }
}
