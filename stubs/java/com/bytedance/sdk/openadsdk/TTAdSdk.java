/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Keeps the configuration; as with the SDK, ads load only once start() has run. */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Ready when init() has given a configuration; reports success, or fail before init(). */
    public static void start(Callback callback) {
        if (config == null) {
            if (callback != null) MAIN.post(() -> callback.fail(-1, "init() not called"));
            return;
        }
        initSuccess = true;
        if (callback != null) MAIN.post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
