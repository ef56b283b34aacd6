/*
 * Stand-in for LoadSir (com.kingja.loadsir): the handle returned by LoadSir.register, switching
 * the registered view between success and the state pages.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /**
     * Shows the page after delayMillis on the main thread. Any show call made in the meantime
     * replaces it, so a quick success after an empty result never flashes the empty page.
     */
    public void showCallback(Class<? extends Callback> callback, long delayMillis) {
        loadLayout.showCallbackDelayed(callback, delayMillis);
    }
}
