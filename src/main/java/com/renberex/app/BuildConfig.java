package com.renberex.app;

/**
 * The build's constants (an Android build generates this class; the Maven build keeps it here).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.renberex.app";
    /** The WeChat Open Platform app id, the same placeholder App registers with. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
}
