/*
 * Stand-in for AgentWeb (com.just.agentweb): the last link of the WebChromeClient chain: progress
 * bar, script dialogs through the UI controller, full-screen video, location / camera /
 * microphone requests (asked of the PermissionInterceptor first, then granted only when the app
 * holds the Android permission).
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AgentWeb's DefaultChromeClient, which handles onShowFileChooser so a page's file input
 * can pick files, this stub does not override it. A file chooser request therefore gets
 * MiddlewareWebChromeBase's answer, which is false when no next link is set.
 */
class DefaultChromeClient extends MiddlewareWebChromeBase {
    private final AgentWeb agentWeb;
    private int lastProgress;
    private CustomViewCallback customViewCallback;
    private FrameLayout fullScreenHolder;
    private int orientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    DefaultChromeClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        agentWeb.onProgress(newProgress, lastProgress);
        lastProgress = newProgress >= 100 ? 0 : newProgress;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (agentWeb.uiController == null) return false;
        agentWeb.uiController.onJsAlert(view, url, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (agentWeb.uiController == null) return false;
        agentWeb.uiController.onJsConfirm(view, url, message, result);
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        if (agentWeb.uiController == null) return false;
        agentWeb.uiController.onJsPrompt(view, url, message, defaultValue, result);
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (agentWeb.permissionInterceptor != null
                && agentWeb.permissionInterceptor.intercept(origin, permissions, "Location")) {
            return;
        }
        boolean granted = agentWeb.holdsAny(permissions);
        callback.invoke(origin, granted, false);
        if (!granted && agentWeb.uiController != null) {
            agentWeb.uiController.onShowMessage("定位权限未开启", "Location");
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        for (String resource : request.getResources()) {
            String needed = permissionFor(resource);
            if (needed != null) permissions.add(needed);
        }
        String origin = String.valueOf(request.getOrigin());
        String[] asked = permissions.toArray(new String[0]);
        if (agentWeb.permissionInterceptor != null
                && agentWeb.permissionInterceptor.intercept(origin, asked, "Media")) {
            return;
        }
        List<String> grant = new ArrayList<>();
        for (String resource : request.getResources()) {
            String needed = permissionFor(resource);
            if (needed == null || agentWeb.holdsAny(new String[]{needed})) grant.add(resource);
        }
        if (grant.isEmpty()) request.deny();
        else request.grant(grant.toArray(new String[0]));
    }

    /** The Android permission a page's resource request needs, or null when it needs none. */
    private static String permissionFor(String resource) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) return Manifest.permission.CAMERA;
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) return Manifest.permission.RECORD_AUDIO;
        return null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        showFullScreen(view, -1, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        showFullScreen(view, requestedOrientation, callback);
    }

    private void showFullScreen(View view, int requestedOrientation, CustomViewCallback callback) {
        Activity activity = agentWeb.activity;
        if (fullScreenHolder != null || activity == null) {
            if (callback != null) callback.onCustomViewHidden();
            return;
        }
        customViewCallback = callback;
        fullScreenHolder = new FrameLayout(activity);
        fullScreenHolder.setBackgroundColor(Color.BLACK);
        fullScreenHolder.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(fullScreenHolder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        orientationBefore = activity.getRequestedOrientation();
        if (requestedOrientation >= 0) activity.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onHideCustomView() {
        Activity activity = agentWeb.activity;
        if (fullScreenHolder == null) return;
        if (fullScreenHolder.getParent() instanceof ViewGroup) {
            fullScreenHolder.removeAllViews();
            ((ViewGroup) fullScreenHolder.getParent()).removeView(fullScreenHolder);
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(orientationBefore);
        }
        CustomViewCallback callback = customViewCallback;
        customViewCallback = null;
        fullScreenHolder = null;
        if (callback != null) callback.onCustomViewHidden();
    }
}
