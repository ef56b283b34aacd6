/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.MAIN.post(() -> {
            l.onAdShow();
            l.onAdClose();
        });
    }
}
