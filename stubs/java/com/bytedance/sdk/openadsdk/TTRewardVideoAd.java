/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.MAIN.post(() -> {
            l.onAdShow();
            l.onAdClose();
        });
    }
}
