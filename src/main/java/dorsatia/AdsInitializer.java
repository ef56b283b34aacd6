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
            // Set before start is called and cleared again if start fails, so a later call can retry.
            initialized = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) callback.onInitialized();
                }

                @Override
                public void fail(int code, String msg) {
                    initialized = false;
                }
            });
        } else {
            // Runs on repeat calls once start has been called.
            if (callback != null) callback.onInitialized();
        }
    }
}
