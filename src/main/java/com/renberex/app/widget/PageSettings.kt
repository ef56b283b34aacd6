/*
 * Supplies AgentWeb with the WebView settings for browser pages. toSetting configures the view's
 * WebSettings and keeps a reference to them. getWebSettings returns that reference afterwards, and
 * null before toSetting has run.
 */
package com.renberex.app.widget

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.ui.config.PathConfig
import com.just.agentweb.IAgentWebSettings

/**
 * 浏览器页面的 WebView 设置：脚本、存储、缩放、混合内容，以及当前的 UserAgent（PathConfig.userAgent，
 * 用户自定义优先）。
 */
class PageSettings : IAgentWebSettings<WebSettings> {
    private var webSettings: WebSettings? = null

    override fun toSetting(webView: WebView): IAgentWebSettings<WebSettings> {
        val settings = webView.settings
        webSettings = settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadsImagesAutomatically = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.defaultTextEncodingName = "utf-8"
        // Compatibility mode lets an https page load some http content, such as images and media,
        // instead of blocking all of it.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The agent is read once here, so changing PathConfig.userAgent later does not update this
        // WebView through this class.
        settings.userAgentString = PathConfig.userAgent
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        return this
    }

    override fun getWebSettings(): WebSettings? {
        return webSettings
    }
}
