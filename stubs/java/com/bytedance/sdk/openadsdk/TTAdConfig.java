/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain stand-in that lets the app
 * run without the SDK. Init succeeds, loads report loaded, shows report shown and then closed;
 * nothing is fetched or displayed. Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
