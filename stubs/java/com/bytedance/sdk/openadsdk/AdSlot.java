/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
