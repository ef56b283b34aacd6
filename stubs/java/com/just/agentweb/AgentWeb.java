/*
 * Stand-in for AgentWeb (com.just.agentweb): builds a real android.webkit.WebView inside a given
 * parent, with a progress bar, an optional error page, the app's settings, WebViewClient /
 * WebChromeClient chains (middlewares -> app client -> AgentWeb's defaults), JS objects, a UI
 * controller for dialogs and the host lifecycle. Only what this app calls is here; written for it
 * from its callers.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AgentWeb {

    /** STRICT_CHECK: only objects with @JavascriptInterface methods reach the page's script,
     * file URLs get no cross-origin access and the framework's built-in bridges are removed. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    final Activity activity;
    private final WebView webView;
    private final FrameLayout parentLayout;
    private final WebIndicator indicator;
    private final IAgentWebSettings settings;
    private final SecurityType securityType;
    final PermissionInterceptor permissionInterceptor;
    final AgentWebUIControllerImplBase uiController;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    final boolean interceptUnknownUrl;
    private final int errorLayout;
    private final int errorClickViewId;
    private final List<MiddlewareWebClientBase> webClients = new ArrayList<>();
    private final List<MiddlewareWebChromeBase> chromeClients = new ArrayList<>();
    private View errorView;
    private boolean mainFrameFailed;
    private boolean ready;

    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }
    };

    private final IUrlLoader urlLoader = new IUrlLoader() {
        @Override
        public void loadUrl(String url) {
            if (TextUtils.isEmpty(url)) return;
            String target = url;
            for (MiddlewareWebClientBase client : webClients) {
                String resolved = client.resolveUrl(target);
                if (resolved != null) target = resolved;
            }
            final String finalUrl = target;
            runOnMain(() -> webView.loadUrl(finalUrl));
        }
    };

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object o) {
            if (TextUtils.isEmpty(name) || o == null) {
                throw new IllegalArgumentException("addJavaObject needs a name and an object");
            }
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(o.getClass())) {
                throw new IllegalArgumentException(o.getClass().getName()
                        + " has no @JavascriptInterface method, refused under STRICT_CHECK");
            }
            runOnMain(() -> webView.addJavascriptInterface(o, name));
            return this;
        }
    };

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    };

    private AgentWeb(CommonBuilder b) {
        this.activity = b.activity;
        this.settings = b.settings;
        this.securityType = b.securityType;
        this.permissionInterceptor = b.permissionInterceptor;
        this.uiController = b.uiController;
        this.openOtherPageWays = b.openOtherPageWays;
        this.interceptUnknownUrl = b.interceptUnknownUrl;
        this.errorLayout = b.errorLayout;
        this.errorClickViewId = b.errorClickViewId;

        webView = new WebView(activity);
        parentLayout = new FrameLayout(activity);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorEnabled) {
            int heightDp = b.indicatorHeightDp > 0 ? b.indicatorHeightDp : 2;
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                    activity.getResources().getDisplayMetrics());
            indicator = new WebIndicator(activity, b.indicatorColor);
            parentLayout.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, heightPx)));
        } else {
            indicator = null;
        }
        b.parent.addView(parentLayout, b.parentLayoutParams != null ? b.parentLayoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (uiController != null) uiController.bindActivity(activity);

        // Chains: middlewares in the order given, then the app's client, then the defaults.
        webClients.addAll(b.middlewareWebClients);
        if (b.webViewClient != null) webClients.add(b.webViewClient);
        chromeClients.addAll(b.middlewareWebChromes);
        if (b.webChromeClient != null) chromeClients.add(b.webChromeClient);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null");
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Settings, security rules, client chains and listeners go onto the WebView once. */
    AgentWeb ready() {
        if (ready) return this;
        ready = true;
        if (settings != null) {
            settings.toSetting(webView);
        } else {
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setUseWideViewPort(true);
            s.setLoadWithOverviewMode(true);
        }
        if (securityType == SecurityType.STRICT_CHECK) {
            WebSettings s = webView.getSettings();
            s.setAllowFileAccessFromFileURLs(false);
            s.setAllowUniversalAccessFromFileURLs(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        android.webkit.WebViewClient tailClient = new DefaultWebClient(this);
        for (int i = webClients.size() - 1; i >= 0; i--) {
            webClients.get(i).setNext(tailClient);
            tailClient = webClients.get(i);
        }
        webView.setWebViewClient(tailClient);

        android.webkit.WebChromeClient tailChrome = new DefaultChromeClient(this);
        for (int i = chromeClients.size() - 1; i >= 0; i--) {
            chromeClients.get(i).setNext(tailChrome);
            tailChrome = chromeClients.get(i);
        }
        webView.setWebChromeClient(tailChrome);

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            for (MiddlewareWebClientBase client : webClients) {
                client.onDownloadStart(url, userAgent, contentDisposition, mimetype);
            }
        });
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hit = webView.getHitTestResult();
            String url = hit == null ? null : hit.getExtra();
            for (MiddlewareWebChromeBase chrome : chromeClients) {
                if (chrome.onLongClick(url)) return true;
            }
            return false;
        });
        return this;
    }

    // ---- called by DefaultWebClient / DefaultChromeClient ----

    void onProgress(int newProgress, int fromProgress) {
        if (indicator != null) indicator.setProgress(newProgress);
        for (MiddlewareWebChromeBase chrome : chromeClients) {
            chrome.onProgressChanged(newProgress, fromProgress);
        }
    }

    void onMainFrameStarted() {
        mainFrameFailed = false;
    }

    void onMainFrameFinished() {
        if (!mainFrameFailed) hideErrorPage();
    }

    void onMainFrameError(int errorCode, String description, String failingUrl) {
        mainFrameFailed = true;
        showErrorPage();
        for (MiddlewareWebClientBase client : webClients) {
            client.onReceivedError(errorCode, description, failingUrl);
        }
    }

    boolean holdsAny(String[] permissions) {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    private void showErrorPage() {
        if (errorLayout == 0) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, parentLayout, false);
            View clickView = errorClickViewId == -1 ? errorView : errorView.findViewById(errorClickViewId);
            if (clickView == null) clickView = errorView;
            clickView.setOnClickListener(v -> {
                hideErrorPage();
                webView.reload();
            });
        }
        if (errorView.getParent() == null) {
            parentLayout.addView(errorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    private void hideErrorPage() {
        if (errorView != null && errorView.getParent() == parentLayout) {
            parentLayout.removeView(errorView);
        }
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else webView.post(r);
    }

    private static boolean hasJavascriptInterface(Class<?> cls) {
        for (Method m : cls.getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    // ---- builders: with(...).setAgentWebParent(...).useDefaultIndicator(...)...createAgentWeb() ----

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            if (parent == null) throw new NullPointerException("parent can not be null");
            return new IndicatorBuilder(new CommonBuilder(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A progress bar of the given colour; a height of 0 or less means the default 2dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorEnabled = true;
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams parentLayoutParams;
        boolean indicatorEnabled;
        int indicatorColor;
        int indicatorHeightDp;
        IAgentWebSettings settings;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        PermissionInterceptor permissionInterceptor;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        AgentWebUIControllerImplBase uiController;
        int errorLayout;
        int errorClickViewId = -1;
        final List<MiddlewareWebChromeBase> middlewareWebChromes = new ArrayList<>();
        final List<MiddlewareWebClientBase> middlewareWebClients = new ArrayList<>();
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.parentLayoutParams = lp;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.settings = agentWebSettings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        /** Error page layout for failed main-frame loads; tapping clickViewId (-1: the whole page) reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            this.errorLayout = errorLayout;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) middlewareWebChromes.add(middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) middlewareWebClients.add(middleware);
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links with a scheme no installed app handles are dropped instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
