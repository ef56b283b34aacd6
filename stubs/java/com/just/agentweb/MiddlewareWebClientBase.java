/*
 * Stand-in for AgentWeb (com.just.agentweb): one link of the WebViewClient chain. Every callback
 * it does not handle itself goes on to the next link (middlewares, then the app's WebViewClient,
 * then DefaultWebClient). Also carries the page hooks AgentWeb raises on every client in the chain.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

public class MiddlewareWebClientBase extends android.webkit.WebViewClient {
    private android.webkit.WebViewClient next;

    public MiddlewareWebClientBase() {
    }

    final void setNext(android.webkit.WebViewClient next) {
        this.next = next;
    }

    // ---- hooks raised by AgentWeb on each client of the chain, in chain order ----

    /** A main-frame load failed. */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    /**
     * Kept for subclasses that hand a page over to the system; this stand-in never raises it.
     */
    public void onSystemToMain(Map<String, String> info) {
    }

    /** Chance to rewrite a URL before AgentWeb's url loader loads it; null keeps it as it is. */
    public String resolveUrl(String url) {
        return url;
    }

    /** The page started a download (WebView DownloadListener). */
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype) {
    }

    // ---- WebViewClient callbacks, passed down the chain ----

    /** Both forms end in the String form, which is the one the chain passes on. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null && next.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) next.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) next.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (next != null) next.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (next != null) next.onPageCommitVisible(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return next != null ? next.shouldInterceptRequest(view, request) : null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return next != null ? next.shouldInterceptRequest(view, url) : null;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (next != null) next.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (next != null) next.onReceivedError(view, request, error);
        else super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (next != null) next.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (next != null) next.onReceivedSslError(view, handler, error);
        else super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (next != null) next.onReceivedHttpAuthRequest(view, handler, host, realm);
        else super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (next != null) next.onFormResubmission(view, dontResend, resend);
        else super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (next != null) next.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (next != null) next.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return next != null && next.shouldOverrideKeyEvent(view, event);
    }
}
