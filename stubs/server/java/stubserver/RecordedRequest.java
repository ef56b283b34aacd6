/*
 * Part of the stand-in server for the app's API (stubs/server): one request as the server received
 * it, kept so tests can check what the app sent (path, parameters, headers such as x-api-key).
 */
package stubserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RecordedRequest {

    private final String method;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, List<String>> headers;

    RecordedRequest(String method, String path, Map<String, String> params,
                    Map<String, List<String>> headers) {
        this.method = method;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.headers = Collections.unmodifiableMap(headers);
    }

    public String method() {
        return method;
    }

    /** The decoded path, e.g. "/api/v1/yc/search/vod". */
    public String path() {
        return path;
    }

    /** Query parameters and form or JSON body fields, decoded; a body field wins over a query one. */
    public Map<String, String> params() {
        return params;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The first value of a header (case-insensitive name), or null. */
    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
