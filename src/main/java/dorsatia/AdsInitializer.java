package dorsatia;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import adscallback.InitCallback;

public class AdsInitializer {
    public static boolean initialized = false;

    /**
     * Only the app ID varies between calls; every other setting is fixed.
     */
    public static TTAdConfig buildConfig(String appID) {
        return new TTAdConfig.Builder()
                .appId(appID)
                .appName("Android_洋葱浏览器")
                .titleBarTheme(-1)
                .directDownloadNetworkType(4, 3, 5)
                .debug(false)
                .supportMultiProcess(true)
                .useMediation(true)
                .allowShowNotify(true)
                .build();
    }

    public static void init(InitCallback callback) {
        // Guards against starting the SDK twice from this class.
        if (!initialized) {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    new StringBuilder().append("success: ").append(TTAdSdk.isInitSuccess());
                }

                @Override
                public void fail(int code, String msg) {
                    new StringBuilder().append("fail:  code = ").append(code).append(" msg = ").append(msg);
                }
            });
            // Set as soon as start has been called, whatever the later success or fail result.
            initialized = true;
        }

        // Runs on every call, including repeat calls, and is not tied to the start result.
        if (callback != null) callback.onInitialized();
    }
}
