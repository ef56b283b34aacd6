// Stand-in for LitePal (org.litepal): runs a list query off the main thread once a listener is set,
// then hands the rows to that listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FindMultiExecutor<T> {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });

    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    /** Starts the query; the callback gets the result on the main thread. */
    public void listen(FindMultiCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            final List<T> rows;
            try {
                rows = query.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (callback != null) {
                main.post(() -> callback.onFinish(rows));
            }
        });
    }
}
