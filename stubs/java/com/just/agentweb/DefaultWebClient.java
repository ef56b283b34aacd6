/*
 * Stand-in for AgentWeb (com.just.agentweb): the last link of the WebViewClient chain. Web URLs
 * load in the page; other schemes (intent:, tel:, app schemes...) go to another app as the
 * OpenOtherPageWays setting says; a scheme no app handles is dropped when interceptUnkownUrl() was
 * set. Main-frame errors bring up the error page.
 */
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Locale;

public class DefaultWebClient extends MiddlewareWebClientBase {

    /** What to do when a page wants to open another app. */
    public enum OpenOtherPageWays {
        /** open it at once */
        DERECT,
        /** ask the user first (AgentWebUIControllerImplBase.onOpenPagePrompt) */
        ASK,
        /** never */
        DISALLOW
    }

    private final AgentWeb agentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) return false;
        String scheme = Uri.parse(url).getScheme();
        scheme = scheme == null ? "" : scheme.toLowerCase(Locale.ROOT);
        switch (scheme) {
            case "http":
            case "https":
            case "about":
            case "file":
            case "data":
            case "blob":
            case "javascript":
            case "content":
                return false;
            default:
                break;
        }
        Intent intent;
        try {
            intent = "intent".equals(scheme)
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return agentWeb.interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean resolvable = view.getContext().getPackageManager()
                .resolveActivity(intent, 0) != null;
        if (!resolvable) {
            String fallback = intent.getStringExtra("browser_fallback_url");
            if (!TextUtils.isEmpty(fallback)) {
                view.loadUrl(fallback);
                return true;
            }
            return agentWeb.interceptUnknownUrl;
        }
        final Intent target = intent;
        switch (agentWeb.openOtherPageWays) {
            case DERECT:
                startOther(view, target);
                break;
            case ASK:
                if (agentWeb.uiController != null) {
                    agentWeb.uiController.onOpenPagePrompt(view, url, msg -> {
                        if (msg.what == AgentWebUIControllerImplBase.OPEN) startOther(view, target);
                        return true;
                    });
                }
                break;
            case DISALLOW:
            default:
                break;
        }
        return true;
    }

    private static void startOther(WebView view, Intent intent) {
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // The app went away between the check and the start.
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.onMainFrameStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.onMainFrameFinished();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            CharSequence description = error.getDescription();
            agentWeb.onMainFrameError(error.getErrorCode(),
                    description == null ? null : description.toString(), request.getUrl().toString());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.onMainFrameError(errorCode, description, failingUrl);
    }
}
