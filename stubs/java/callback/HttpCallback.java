// Stand-in for the OkGo-style request callback (package callback): receives the body of an
// http.HttpRequest as text. Both methods are called on the main thread.
package callback;

import com.lzy.okgo.model.Response;

public abstract class HttpCallback {

    /** The call failed or answered with a status outside 2xx. */
    public void onError(Response<String> response) {
    }

    public abstract void onSuccess(Response<String> response);
}
