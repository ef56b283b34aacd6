/*
 * Stand-in for AgentWeb (com.just.agentweb): one link of the WebChromeClient chain. Every callback
 * it does not handle itself goes on to the next link (middlewares, then the app's WebChromeClient,
 * then AgentWeb's own chrome client). Also carries the hooks AgentWeb raises on every link.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
    private android.webkit.WebChromeClient next;

    public MiddlewareWebChromeBase() {
    }

    final void setNext(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    // ---- hooks raised by AgentWeb on each link of the chain, in chain order ----

    /**
     * The WebView was long-pressed; url is what was under the finger (link or image URL, may be
     * null). Return true to consume the press.
     */
    public boolean onLongClick(String url) {
        return false;
    }

    /** Kept for subclasses; this stand-in never raises it. */
    public boolean onMin(String ua) {
        return false;
    }

    /** Kept for subclasses; this stand-in never raises it. */
    public boolean onMax(String ua) {
        return false;
    }

    /** Loading progress moved from fromProcess to process (0..100). */
    public void onProgressChanged(int process, int fromProcess) {
    }

    // ---- WebChromeClient callbacks, passed down the chain ----

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) next.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (next != null) next.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (next != null) next.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (next != null) next.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if (next != null) next.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        if (next != null) next.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return next != null && next.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (next != null) next.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next != null && next.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return next != null && next.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return next != null && next.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return next != null && next.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (next != null) next.onGeolocationPermissionsShowPrompt(origin, callback);
        else super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (next != null) next.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (next != null) next.onPermissionRequest(request);
        else super.onPermissionRequest(request);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return next != null ? next.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return next != null ? next.getDefaultVideoPoster() : null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return next != null ? next.getVideoLoadingProgressView() : null;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return next != null && next.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
