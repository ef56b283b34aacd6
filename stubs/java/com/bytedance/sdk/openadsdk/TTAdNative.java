/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    TTAdNative() {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (!TTAdSdk.isInitSuccess()) listener.onError(-1, "sdk not initialized");
            else listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (!TTAdSdk.isInitSuccess()) listener.onError(-1, "sdk not initialized");
            else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        });
    }
}
