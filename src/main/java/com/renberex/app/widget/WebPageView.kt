/*
 * Wraps an AgentWeb-backed WebView in a FrameLayout that a WebPageHost attaches, navigates and
 * queries, and watches the page's traffic for video and image URLs. Page loads pass through
 * wvClient: onPageStarted resets per-page state and injects a script that reports iframe sources
 * back through the yc001 JavaScript object. shouldInterceptRequest records every request URL and
 * may refetch non-static http(s) GET requests itself through HttpUtils, so that HTML gets a
 * ycnative:xt.js script tag. Video candidates arrive by three routes (request URLs, iframe sources
 * and script callbacks) and land in three synchronized maps, whose first entry feeds a bottom
 * dialog gated by the findPopup and popupOpened flags that each page start resets. attachTo must
 * run before the other public methods, which otherwise do nothing or throw.
 */
package com.renberex.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.view.drawToBitmap

import com.alibaba.fastjson.JSONObject
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.PreAgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.databinding.DialogVideoXtBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.model.bean.WebImageBean
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.ShareUtils
import com.renberex.app.utils.StringUtils
import com.renberex.app.utils.MediaTypeUtil

import host.WebPageHost

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import java.nio.charset.Charset

import org.greenrobot.eventbus.EventBus

import db.DbQuery
import event.SaveFinishEvent
import http.HttpUtils
import com.android.dx.stock.ProxyBuilder
import executor.ThreadUtil
import toast.ToastUtils2
import web.WebJsInterface
import web.WebUiController

/**
 * Every public method depends on attachTo having built agentWeb. Before that, the null-safe calls
 * do nothing, and captureBitmap and sharePage throw.
 */
class WebPageView : FrameLayout {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    /**
     * Set only by attachTo; the host can read it for direct access to the AgentWeb instance.
     */
    var agentWeb: PreAgentWeb? = null
        private set
    var webPageArgs: WebPageArgs? = null
    var pageCallback: WebPageHost? = null
        private set
    /**
     * Set once a video dialog has been requested for the current page; together with popupOpened
     * it gates the automatic dialog, and onPageStarted clears both.
     */
    private var findPopup = false
    /**
     * True while the bottom dialog is showing; its onDismiss callback sets it back to false.
     */
    private var popupOpened = false
    /**
     * Video shown by the dialog, taken from the first entry of the map passed to showVideoDialog;
     * cleared on each injected page start.
     */
    private var currentVideo : VideoHistory? = null
    /**
     * Parent given to attachTo, kept so removeFromParentHelper can detach this view.
     */
    private var parentView: ViewGroup? = null
    /**
     * Latest title from onReceivedTitle, used as the title and intro of every recorded video.
     */
    private var pageTitle : String = "网页浏览"
    /**
     * URL last passed to loadUrl; copied into each VideoHistory as its origin.
     */
    private var originUrl : String = ""
    /**
     * Set in injectScript at each non-blacklisted page start; the favicon, site and page fields of
     * videos, history and bookmarks derive from it.
     */
    var pageUrl : String = ""
    /**
     * Whole-string match used by isVideoUrl. The leading lookahead rejects any URL that contains
     * one of the listed fragments, and the rest requires an http or https URL with one of the
     * listed media extensions followed by an optional tail, so a URL containing &url= is never
     * treated as a video even if it ends in .mp4.
     */
    val regex = "^(?!.*(116.m3u8|&url=|&api=|&v=|=https:|=http:|,=http:|,https:)).*\\b^(http[s]?)://([\\w-\\u4e00-\\u9fa5/_%=.:?&])+\\.(flv|hlv|f4v|mp4|mp3|wma|wav|m4a|letv|webm|ogg|ogv|aac|mov|mkv|m4s|m3u8)\\b(?![&.])([\\w-\\u4e00-\\u9fa5&?%=*-./~:]*)".toRegex()
    /**
     * Finds img tags whose src has an optional quote in group 1 and its value in group 2;
     * case-insensitive, so IMG and SRC also match.
     */
    val imageRegex: Pattern = Pattern.compile(
        "<img\\b[^>]*\\bsrc\\b\\s*=\\s*(['\"])?([^'\"\n\r\u000C>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Every distinct request URL seen for the current page, in arrival order; written from the
     * WebView's request thread and read by notifyImages, so all access locks on the list.
     */
    private val foundUrls = ArrayList<String>()

    /**
     * URL of the latest page start, sent as Referer on intercepted requests that lack one.
     */
    private var referer = ""
    /**
     * Hosts read once from the app config when the view is built; page starts and requests on
     * these hosts skip injection, interception and URL recording. Null means there is no
     * blacklist.
     */
    private val blacklist: List<String>? = AppSettings.appConfig?.website_blacklist

    /**
     * Its lambda returns false for every permission request that setPermissionInterceptor hands to
     * it.
     */
    private val urlFilter = PermissionInterceptor { _, _, _ -> false }

    /**
     * Chrome client that tracks the title and passes favicons to the host; its other overrides
     * only delegate to super.
     */
    private val wbClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // Stored before super runs, so later video records carry the new title.
            pageTitle = title
            super.onReceivedTitle(view, title)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
        }

        override fun onShowCustomView(
            view: View?,
            requestedOrientation: Int,
            callback: CustomViewCallback?
        ) {
            super.onShowCustomView(view, requestedOrientation, callback)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            // Null icons are passed on to the host as well.
            pageCallback?.onReceivedIcon(icon)
        }
    }

    /**
     * Page client that drives the per-page reset, history saving and request interception.
     */
    private val wvClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            println("onReceivedHttpError  ${request.url}")
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Every certificate error cancels the load; proceed is never called.
            handler.cancel()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Updated before injection, so requests from the new page carry it as Referer.
            referer = url
            // injectScript runs unless the host is blacklisted, so pageUrl is updated and the video
            // maps are cleared.
            if (null == blacklist || !blacklist.contains(Uri.parse(url).host)) {
                injectScript(url)
            }
            // Lets the video dialog appear once for the new page.
            findPopup = false
            popupOpened = false
            pageCallback?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Each finished load writes a history row matched on the finished URL.
            saveHistory(view, url)
            pageCallback?.onPageFinished(url)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Blacklisted hosts go straight to the default handling, so their URLs are neither
            // recorded nor refetched.
            if (null != blacklist && blacklist.contains(request.url.host)) {
                return super.shouldInterceptRequest(view, request)
            }
            // Every non-blacklisted request is recorded, whether or not it is then refetched.
            addFoundUrl(request.url.toString())
            // A null from interceptRequest, including any failure inside fetchResponse, lets the
            // WebView load the request itself.
            return interceptRequest(request) ?: super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            println("shouldOverrideUrlLoading:$url")
            return if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * A new PageSettings is built on each read; attachTo reads it once.
     */
    private val settings:
            IAgentWebSettings<*>
        get() = PageSettings()

    /**
     * Each override only delegates to super, so this middleware keeps the library's default chrome
     * behaviour.
     */
    protected fun getMiddlewareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase() {
            override fun onLongClick(url: String?): Boolean {
                return super.onLongClick(url)
            }

            override fun onMin(ua: String?): Boolean {
                return super.onMin(ua)
            }

            override fun onMax(ua: String?): Boolean {
                return super.onMax(ua)
            }


            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onProgressChanged(process: Int, fromProcess: Int) {
                super.onProgressChanged(process, fromProcess)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {

                super.onReceivedTitle(view, title)
            }

            override fun onShowCustomView(view: View?, viewCallback: CustomViewCallback?) {
                super.onShowCustomView(view, viewCallback)
            }

            override fun onShowCustomView(it: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
                super.onShowCustomView(it, requestedOrientation, callback)
            }

        }
    }

    /**
     * The getter builds a fresh pass-through middleware on each read; every override only calls
     * super.
     */
    private val middlewareWebClient: MiddlewareWebClientBase
        get() = object : MiddlewareWebClientBase() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
            }


            override fun onSystemToMain(info: MutableMap<String, String>?) {
                super.onSystemToMain(info)
            }

            override fun resolveUrl(url: String): String? {
                return super.resolveUrl(url)
            }

            override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String?, mimetype: String?) {
                super.onDownloadStart(url, userAgent, contentDisposition, mimetype)
            }
        }

    /**
     * Clears all three video maps and the found URLs for a new page, each under its own lock to
     * match the request-thread writers; exceptions are printed and swallowed.
     */
    private fun clearVideos(){
        try {
            synchronized(pageVideos) {
                pageVideos.clear()
            }
            synchronized(stateVideos) {
                stateVideos.clear()
            }
            synchronized(iframeVideos) {
                iframeVideos.clear()
            }
            synchronized(foundUrls){
                foundUrls.clear()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns each img src found in the HTML in document order; null input or input without img
     * tags gives an empty list.
     */
    private fun parseImageUrls(html: String?): List<String?> {
        val result: MutableList<String?> = ArrayList()
        if (null != html) {
            val matcher = imageRegex.matcher(html)
            while (matcher.find()) {
                // Group 1 is the opening quote, absent when the src is unquoted.
                val content = matcher.group(1)
                var urlSrc: String?
                if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                    // unquoted src: keep only the part before the first whitespace
                    val rawSrc = matcher.group(2).split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // For <img src=a.png alt=x>, group 2 is "a.png alt=x" because an unquoted
                    // value may contain spaces, and the split keeps "a.png".
                    urlSrc = rawSrc[0]
                } else {
                    // A quoted value already stops at the closing quote, since quotes are excluded
                    // from group 2.
                    urlSrc = matcher.group(2)
                }
                result.add(urlSrc)
            }
        }
        return result
    }

    /**
     * Case-insensitive suffix and query-marker checks that keep script, style, image, page and .ts
     * segment URLs out of video recording in addFoundUrl.
     */
    private fun isStaticResource(url: String): Boolean {
        return url.endsWith(".js", true) || url.endsWith(".css", true)
                || url.endsWith(".jpg", true) || url.endsWith(".png", true)
                || url.endsWith(".gif", true) || url.endsWith(".webp", true)
                || url.endsWith(".ddr", true) || url.endsWith(".html", true) || url.endsWith(
            ".htm",
            true
        )
                || url.endsWith(".ts", true)
                || url.contains(".js?", true) || url.contains(".css?", true)
                || url.contains(".gif?", true) || url.endsWith(
            ".awebp",
            true
        )
    }

    /**
     * ProxyBuilder generates a subclass of the callback type at runtime and routes each call on it
     * to the handler, so the handler must check the method name to tell which callback fired.
     */
    @Throws(IOException::class)
    private fun createLayoutCallback(callback: InvocationHandler?): PrintDocumentAdapter.LayoutResultCallback {
        val handler = ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback::class.java).handler(callback).build()
        return handler as PrintDocumentAdapter.LayoutResultCallback
    }

    /**
     * Same runtime proxy approach, here for the write result callback that printToPdf uses.
     */
    @Throws(IOException::class)
    private fun createWriteCallback(callback: InvocationHandler?): PrintDocumentAdapter.WriteResultCallback {
        val handler = ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback::class.java).handler(callback).build()
        return handler as PrintDocumentAdapter.WriteResultCallback
    }

    /**
     * Non-null only when shouldHandle accepts the request and fetchResponse produces a response.
     */
    private fun interceptRequest(request: WebResourceRequest) =
        if (shouldHandle(request)) fetchResponse(request) else null

    /**
     * Records a request URL once for notifyImages and, unless it looks like a static resource,
     * offers it to recordPageVideo.
     */
    private fun addFoundUrl(url: String?) {
        if (StringUtils.isEmpty(url)) return
        try {
            synchronized(foundUrls) {
                // The contains check keeps duplicates out of the list, so a URL requested twice is
                // listed once.
                if (!foundUrls.contains(url!!)) {
                    foundUrls.add(url)
                }
            }
        } catch (ignored: Exception) {
        }
        // Deduplication applies only to the list; a repeated non-static URL is offered to
        // recordPageVideo each time, where an existing key is overwritten.
        if (isStaticResource(url!!)) return
        recordPageVideo(VideoSourceType.FIND, url)
    }

    /**
     * The favicon is built from pageUrl as of the last page start, while the siteUrl condition
     * uses the url that the WebView reports as finished.
     */
    private fun saveHistory(view : WebView, url: String?){
        val pageUri = Uri.parse(pageUrl)
        WebHistory(
            VideoHistory.replaceTitle(view.title),
            url,
            "${pageUri.scheme}://${pageUri.host}/favicon.ico",
            System.currentTimeMillis()
        ).saveOrUpdate("siteUrl=?", url)
    }

    /**
     * Called at each non-blacklisted page start. It resets the per-page video state, then queues a
     * script that, once the DOM is ready, collects every iframe src and passes the array to
     * window.yc001.loadFrameSrc, the object registered under that name in attachTo. Nothing is
     * sent when the page has no iframes or the object is missing.
     */
    private fun injectScript(url : String){
        clearVideos()
        currentVideo = null
        pageUrl = url
        // Runs through the urlLoader as a javascript: URL, so it does nothing until attachTo has
        // created agentWeb.
        agentWeb?.get()?.urlLoader?.loadUrl(
            "javascript: " +
                    "(function () {" +
                    "    let ifraSrc = [];" +
                    "    document.addEventListener('DOMContentLoaded', function () {" +
                    "        let ifras = document.getElementsByTagName('iframe');" +
                    "        if (ifras != undefined && ifras.length > 0) {" +
                    "            for (idx = 0; idx < ifras.length; idx++) {" +
                    "                ifraSrc.push(ifras[idx].src);" +
                    "            }" +
                    "            if (window.yc001) {" +
                    "                window.yc001.loadFrameSrc(ifraSrc);" +
                    "            }" +
                    "        }" +
                    "    })})();"
        )
        println("shouldOverrideUrlLoading:$url")
    }

    /**
     * Decides which requests fetchResponse may serve: every ycnative URL, plus GET requests over
     * http or https that do not look like scripts, styles, images or .ts segments. A GET for a
     * .png?v=1 URL is left to the WebView, while one ending in .html is taken over, unlike in
     * isStaticResource.
     */
    private fun shouldHandle(request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        // Checked before the method test, so ycnative requests reach fetchResponse whatever their
        // method; fetchResponse still returns null for POST and PUT.
        if (uri.scheme == "ycnative") return true
        if (!"GET".equals(request.method, true)) return false
        val url = uri.toString()
        return when {
            url.endsWith(".js", true) || url.endsWith(".css", true)
                    || url.endsWith(".jpg", true) || url.contains(".jpg?", true)
                    || url.endsWith(".png", true) || url.contains(".png?", true)
                    || url.endsWith(".gif", true) || url.endsWith(".webp", true)
                    || url.endsWith(".ddr", true)
                    || url.endsWith(".ts", true) || url.contains(".js?", true)
                    || url.contains(".css?", true) || url.contains(".gif?", true)
                    || url.endsWith(".awebp", true) || url.contains(".awebp?", true) -> false
            uri.scheme == "https" || uri.scheme == "http" -> true
            else -> false
        }
    }

    /**
     * Refetches a request with the WebView's cookies and the referer merged in and returns that
     * response to the WebView. For HTML it inserts a script tag for ycnative:xt.js before the
     * closing body tag, or before the closing head tag when there is no closing body tag. Any
     * exception, a missing body or a status outside 200..300 yields null, which makes the WebView
     * load the request itself.
     */
    private fun fetchResponse(request: WebResourceRequest): WebResourceResponse? {
        val method = request.method?.uppercase(Locale.getDefault())
        // WebResourceRequest does not expose request bodies, so these methods are left to the
        // WebView.
        if (method == "POST" || method == "PUT") return null
        return runCatching {
            var url = request.url.toString()
            var htmlScriptRule = "</body>"

            // Serves the bundled asset for this ycnative URL; the return leaves fetchResponse
            // directly from inside the inline runCatching block.
            if ("ycnative:h5player.user.js" == url) {
                return WebResourceResponse(
                    "text/javascript", "utf-8", 200, "OK", emptyMap(),
                    App.instance.assets.open("h5player/monkey.user.js")
                )
            }
            // Asset behind the script tag that the HTML injection below inserts.
            if ("ycnative:xt.js" == url) {
                return WebResourceResponse(
                    "text/javascript", "utf-8", 200, "OK", emptyMap(),
                    App.instance.assets.open("h5player/xt.js")
                )
            }

            val headers = request.requestHeaders
            var cookies = ""
            // Cookies are taken for the request URL. They
            // and the Referer are added only when the page's own headers lack them.
            try {
                if (StringUtils.isNotEmpty(url))
                    cookies = CookieManager.getInstance().getCookie(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val headersMap: MutableMap<String, Any?> = HashMap()
            // Copies the page's request headers so the checks below see exactly the names the
            // WebView sent.
            headers?.forEach { (k, v) -> headersMap[k] = v}
            if (StringUtils.isNotEmpty(cookies) && !headersMap.containsKey("Cookie"))
                headersMap["Cookie"] = cookies
            if (StringUtils.isNotEmpty(referer) && !headersMap.containsKey("Referer"))
                headersMap["Referer"] = referer
            // Options for HttpUtils.request; only HEAD sets a method option, so other requests use
            // the HttpUtils default.
            val option: MutableMap<String, Any?> = HashMap()
            option["headers"] = headersMap
            option["withHeaders"] = true
            option["inputStream"] = false
            if (method == "HEAD") option["method"] = method

            // The result is read as a JSON object with body, headers, statusCode and error keys; a
            // missing or mistyped value throws, and runCatching turns that into null.
            val data =
                HttpUtils.request(url, option, null) { _, _, _ -> false } as JSONObject
            val inputStream = data["body"] as InputStream?
            val headerMap = data["headers"] as Map<String, List<String>>
            val statusCode = data["statusCode"] as Int
            val reasonPhrase = data["error"] as String?
            val message = if (StringUtils.isEmpty(reasonPhrase)) "OK" else reasonPhrase
            // Content-Type is looked up with this exact case, and only its first value is used;
            // when it is absent, UTF-8 HTML is assumed.
            val encoding = headerMap["Content-Type"]?.get(0) ?: "text/html;charset=utf-8"
            val encodings = encoding.split(";")
            var charset = "utf-8"
            // Takes the text after the first '=' of any segment containing charset, and the last
            // such segment wins. For "text/html; charset=gbk" the parts are "text/html" and "
            // charset=gbk", which gives charset gbk and MIME type text/html.
            encodings.forEach { code ->
                if (code.contains("charset"))
                    charset = code.substring(code.indexOf("=") + 1)
            }

            // Both ends of the range are inclusive, so status 300 is passed through too.
            if (null != inputStream && statusCode in 200..300) {
                // Video bodies are not returned: the URL is recorded, and the WebView then fetches
                // it again itself.
                if (encoding.startsWith("video/")) {
                    recordPageVideo(VideoSourceType.FIND, url)
                    return null
                }
                val responseHeaders: MutableMap<String, String> = HashMap()
                // Multiple values of a response header are joined, and cookies are stored for the request URL.
                headerMap.entries.forEach { header ->
                    responseHeaders[header.key] = header.value.joinToString(", ")
                    if ("Set-Cookie".equals(header.key, true)) header.value.forEach { CookieManager.getInstance().setCookie(url, it) }
                }
                // Injection happens when the MIME type (the header before any ';') is
                // "text/html", e.g. "text/html; charset=utf-8"; other types pass through unchanged.
                if (encodings[0] == "text/html") {
                    try {
                        // The body is decoded and re-encoded with the charset the header names.
                        val htmlCharset = runCatching { Charset.forName(charset.trim()) }.getOrDefault(Charsets.UTF_8)
                        // The whole document is read into memory before the tag is inserted.
                        var htmlScripts = BufferedReader(InputStreamReader(inputStream, htmlCharset)).readText()
                        // Falls back to the closing head tag when no closing body tag is present.
                        if (!htmlScripts.contains("</body>"))
                            htmlScriptRule = "</head>"
                        // TextUtils.split takes a regular expression and keeps empty trailing
                        // parts, so a document that ends in </body> still yields two parts.
                        val headHtml = TextUtils.split(htmlScripts, htmlScriptRule)
                        // The tag is inserted only when the marker occurs exactly once; with
                        // several matches the HTML is returned unchanged. For
                        // "<body>x</body></html>" the parts are "<body>x" and "</html>", and the
                        // result is "<body>x<script src="ycnative:xt.js"></script></body></html>".
                        if (headHtml.size == 2) {
                            htmlScripts = headHtml[0] + "<script src=\"ycnative:xt.js\"></script>" + htmlScriptRule + headHtml[1]
                        }
                        // Re-encoded with the charset declared in the response, so the WebView
                        // decodes the text the same way it was read.
                        return WebResourceResponse(encodings[0], htmlCharset.name(), statusCode, message, responseHeaders, htmlScripts.byteInputStream(htmlCharset))
                    } catch (e : java.lang.Exception){
                        e.printStackTrace()
                        return null
                    }
                }
                // Non-HTML bodies keep the raw charset text from the header and the original
                // stream.
                return WebResourceResponse(encodings[0], charset, statusCode, message, responseHeaders, inputStream)
            }
            // Reached for failed or empty responses, so the WebView falls back to loading the
            // request.
            null
        }.getOrNull()
    }

    /**
     * Marks the page as having requested a video popup, logs an analytics event, then shows a
     * bottom dialog on the UI thread for the first video in the given map. Callers run on WebView
     * request threads and the JavaScript bridge thread, which is why the dialog work is posted to
     * the UI thread.
     */
    private fun showVideoDialog(list : Map<String, VideoHistory>){
        // Set before the UI post, so calls arriving in the meantime skip their automatic show.
        findPopup = true
        MobclickAgent.onEvent(context, "browser_findvod_pop", mapOf("sourceURL" to pageUrl))

        ThreadUtil.runOnUiThread {
            // Iterating a synchronized map requires holding its lock; with LinkedHashMap order,
            // the first value is the earliest recorded video still present.
            synchronized(list) {
                if (list.isNotEmpty()) {
                    currentVideo = list.values.first()
                }
            }
            // When the map was empty, currentVideo keeps its earlier value, which injectScript
            // resets to null at each page start.
            if (currentVideo != null) {
                popupOpened = true
                val content = DialogVideoXtBinding.inflate(
                    LayoutInflater.from(pageCallback?.getPageContext())
                )
                // ContentDialog receives the binding and this view. Dismissal clears only
                // popupOpened, so findPopup stays set for the rest of the page.
                BottomDialog(ContentDialog(content, this, content.root))
                    .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                        override fun onDismiss(dialog: BottomDialog) {
                            MobclickAgent.onEvent(this@WebPageView.context, "browser_findvod_close")
                            popupOpened = false
                        }
                    }).show()
            }
        }
    }

    /**
     * Removes this view from the container given to attachTo; does nothing if attachTo received no
     * parent.
     */
    fun removeFromParentHelper() {
        if (null != parentView) {
            parentView?.removeView(this)
        }
    }

    /**
     * Videos found among the iframe sources that the injected script reports.
     */
    private val iframeVideos: MutableMap<String, VideoHistory> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Pattern shared by the three record methods. A URL already in stateVideos only reopens the
     * dialog for this map. A new URL that passes isVideoUrl is stored under its own URL, with
     * fields built from pageUrl, pageTitle and originUrl, and the dialog is then shown if none has
     * been requested for this page and the map is not empty.
     */
    private fun recordFrameVideo(type : VideoSourceType, url : String?){
        if(StringUtils.isEmpty(url)) return
        if(stateVideos.containsKey(url)) {
            if (!findPopup && !popupOpened)
                showVideoDialog(iframeVideos)
            return
        }
        if (isVideoUrl(url)) {
            val pageUri = Uri.parse(pageUrl)
            iframeVideos[url!!] = VideoHistory(
                VideoHistory.replaceTitle(pageTitle),
                "${pageUri.scheme}://${pageUri.host}/favicon.ico",
                "${pageUri.scheme}://${pageUri.host}${if (pageUri.port > 0) ":" + pageUri.port else ""}",
                originUrl,
                url,
                pageUrl,
                videoSource = type.value,
                sourceName = pageUri.host.toString(),
                videoType = MediaTypeUtil.getVideoType(url),
                videoIntro = VideoHistory.replaceTitle(pageTitle),
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        }

        // Non-video URLs also reach this check, so a video stored earlier can trigger the dialog.
        if (!findPopup && !popupOpened && iframeVideos.isNotEmpty())
            showVideoDialog(iframeVideos)
    }

    /**
     * Videos recognised among request URLs, whether they come from addFoundUrl or from the video
     * branch of fetchResponse.
     */
    private val pageVideos: MutableMap<String, VideoHistory> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Same steps as recordFrameVideo, storing into pageVideos; called on request-interception
     * threads.
     */
    private fun recordPageVideo(type : VideoSourceType, url : String?){
        if(StringUtils.isEmpty(url)) return
        if(stateVideos.containsKey(url)) {
            if (!findPopup && !popupOpened)
                showVideoDialog(pageVideos)
            return
        }
        if (isVideoUrl(url)) {
            val pageUri = Uri.parse(pageUrl)
            pageVideos[url!!] = VideoHistory(
                VideoHistory.replaceTitle(pageTitle),
                "${pageUri.scheme}://${pageUri.host}/favicon.ico",
                "${pageUri.scheme}://${pageUri.host}${if (pageUri.port > 0) ":" + pageUri.port else ""}",
                originUrl,
                url,
                pageUrl,
                videoSource = type.value,
                videoIntro = VideoHistory.replaceTitle(pageTitle),
                sourceName = pageUri.host.toString(),
                videoType = MediaTypeUtil.getVideoType(url),
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        }
        if (!findPopup && !popupOpened && pageVideos.isNotEmpty())
            showVideoDialog(pageVideos)
    }

    /**
     * Videos reported by the page's script through onVideoFind and onVideoStateChanged; their keys
     * also stop the other two maps from taking the same URL.
     */
    private val stateVideos: MutableMap<String, VideoHistory> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * changed is true for play-state reports, which reopen the dialog even after one was requested
     * for the page or while one is already open.
     */
    private fun recordStateVideo(type : VideoSourceType, url : String?, changed : Boolean){
        if(StringUtils.isEmpty(url)) return
        if(stateVideos.containsKey(url)) {
            if ((!findPopup && !popupOpened) || changed)
                showVideoDialog(stateVideos)
            return
        }
        if (isVideoUrl(url)) {
            val pageUri = Uri.parse(pageUrl)
            stateVideos[url!!] = VideoHistory(
                VideoHistory.replaceTitle(pageTitle),
                "${pageUri.scheme}://${pageUri.host}/favicon.ico",
                "${pageUri.scheme}://${pageUri.host}${if (pageUri.port > 0) ":" + pageUri.port else ""}",
                originUrl,
                url,
                pageUrl,
                videoSource = type.value,
                videoIntro = VideoHistory.replaceTitle(pageTitle),
                sourceName = pageUri.host.toString(),
                videoType = MediaTypeUtil.getVideoType(url),
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        }
        if (((!findPopup && !popupOpened) || changed) && stateVideos.isNotEmpty())
            showVideoDialog(stateVideos)
    }

    fun canGoBack(): Boolean {
        // False when not attached.
        return agentWeb?.get()?.webCreator?.webView?.canGoBack() ?: false
    }

    fun canGoForward(): Boolean {
        return agentWeb?.get()?.webCreator?.webView?.canGoForward() ?: false
    }

    /**
     * Throws if called before attachTo, because agentWeb is asserted non-null.
     */
    fun captureBitmap(): Bitmap{
        return agentWeb!!.get().webCreator.webView.drawToBitmap()
    }

    fun goBack() {
        agentWeb?.get()?.webCreator?.webView?.goBack()
        // The host is told right after the navigation request, not after the new page has loaded.
        pageCallback?.onNavigationChanged()
    }

    fun goForward() {
        agentWeb?.get()?.webCreator?.webView?.goForward()
        pageCallback?.onNavigationChanged()
    }

    /**
     * Returns state videos first, in insertion order and with duplicate video URLs dropped, then
     * iframe videos, then page videos appended as they are.
     */
    fun getVideoList() : List<VideoHistory>{
        val retList : ArrayList<VideoHistory> = ArrayList()
        // The entries are copied under the map's lock and iterated outside it.
        synchronized(stateVideos) { stateVideos.entries.toList() }.forEach { video ->
            val index = retList.indexOfFirst { it.videoUrl == video.value.videoUrl }
            if(index == -1) {
                retList.add(video.value)
            }
        }
        retList.addAll(iframeVideos.values)
        retList.addAll(pageVideos.values)
        return retList
    }
    /**
     * Before attachTo nothing is loaded, but originUrl is still recorded.
     */
    fun loadUrl(url : String) {
        agentWeb?.go(url)
        originUrl = url
    }

    /**
     * True for jpg, png, webp, gif and awebp URLs, either as a suffix or followed by a query
     * string, ignoring case; empty or null input gives false.
     */
    fun isImageUrl(url: String?): Boolean {
        return if (StringUtils.isEmpty(url)) false else url!!.endsWith(".jpg", true) || url.contains(
            ".jpg?",
            true
        ) || url.endsWith(".png", true)
                || url.contains(".png?", true) || url.endsWith(".webp", true) || url.contains(
            ".webp?",
            true
        ) || url.endsWith(".gif", true)
                || url.contains(".gif?", true) || url.endsWith(".awebp", true) || url.contains(
            ".awebp?",
            true
        )
    }

    private fun isVideoUrl(url: String?): Boolean {
        // Null is rejected before matching, and the regex must match the whole URL.
        return null != url && regex.matches(url)
    }

    /**
     * Marking saves a bookmark row with the current title and a favicon from pageUrl's host,
     * matched on siteUrl. Unmarking looks up that row, notifies the host, and then deletes the row
     * if one exists.
     */
    fun setBookmarked(marked : Boolean){
        if(marked) {
            val pageUri = Uri.parse(pageUrl)
            BookMarkHistory(
                VideoHistory.replaceTitle(agentWeb?.get()?.webCreator?.webView?.title),
                pageUrl,
                "${pageUri.scheme}://${pageUri.host}/favicon.ico",
                System.currentTimeMillis()
            ).saveOrUpdate("siteUrl=?", pageUrl)
            pageCallback?.onBookmarkChanged(true)
        }else{
            val bookmark = DbQuery.where("siteUrl=?", pageUrl).findFirst(BookMarkHistory::class.java)
            pageCallback?.onBookmarkChanged(false)
            bookmark?.delete()
        }
    }

    fun resume(){
        agentWeb?.get()?.webLifeCycle?.onResume()
    }

    fun pause(){
        agentWeb?.get()?.webLifeCycle?.onPause()
    }

    fun destroy(){
        agentWeb?.get()?.webLifeCycle?.onDestroy()
    }

    fun sharePage(){
        // Shares the WebView title and pageUrl on two lines; pageCallback is asserted non-null, so
        // this throws before attachTo.
        ShareUtils.shareText(pageCallback!!.getPageContext(), "${agentWeb?.get()?.webCreator?.webView?.title}\n$pageUrl")
    }

    /**
     * Moves among the matches from an earlier findAll; results come back through the find listener
     * set in attachTo.
     */
    fun findNext(forward : Boolean){
        agentWeb?.get()?.webCreator?.webView?.findNext(forward)
    }

    /**
     * A null key leaves the previous search in place.
     */
    fun findAll(key : String?){
        if(key != null) {
            agentWeb?.get()?.webCreator?.webView?.findAllAsync(key)
        }
    }

    /**
     * Sends the host every image URL among this page's recorded request URLs, in request order,
     * after copying the list under its lock.
     */
    fun notifyImages(){
        val imageUrls = ArrayList<String>()
        synchronized(foundUrls) { ArrayList(foundUrls) }.forEach { url ->
            if (isImageUrl(url)) {
                imageUrls.add(url)
            }
        }
        val imgs = ArrayList<WebImageBean>()
        imageUrls.forEach { imgs.add(WebImageBean(it)) }
        pageCallback?.onImagesFound(imgs)
    }

    /**
     * Shows the title and pageUrl in a QR code dialog; without a WebView, the title text becomes
     * "null".
     */
    fun showPageDialog(){
        DialogUtils.showQrCodeDialog(
            agentWeb?.get()?.webCreator?.webView?.title.toString(),
            pageUrl
        )
    }
    
    /**
     * The callback receives what saveWebArchive reports: the saved file name, or null on failure.
     */
    fun saveArchive(path : String, call : (String?) -> Unit){
        agentWeb?.get()?.webCreator?.webView?.saveWebArchive(path, false, ValueCallback<String> { call(it) })
    }

    /**
     * Close errors are printed and ignored.
     */
    private fun closePdfFd(fd: ParcelFileDescriptor?) {
        try { fd?.close() } catch (e: IOException) { e.printStackTrace() }
    }

    /**
     * Renders the page to a PDF at filePath through the WebView's print adapter, driving onStart,
     * onLayout and onWrite directly with proxied callbacks. Completion is reported through
     * EventBus SaveFinishEvent posts rather than a return value, and the file descriptor is closed
     * when a layout or write callback ends.
     */
    fun printToPdf(filePath : String, fileName : String){
        var fd: ParcelFileDescriptor? = null
        try {
            val file = File(filePath)
            // Any existing file is replaced by a new empty one before writing.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            val pageSize = PrintAttributes.MediaSize.ISO_A4;
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("id", "print", 240, 240))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            val contentHeight = agentWeb?.get()?.webCreator?.webView?.contentHeight?:0
            // end is the content height times 240, divided by the A4 height in mils using integer
            // division. ISO A4 is 11690 mils tall, so a content height of 5000 gives
            // 5000*240/11690 = 102, and the range asks for pages 0 to 102.
            val end = contentHeight * 240 / pageSize.heightMils
            val pagesRange = arrayOf(PageRange(0,end))
            val adapter = agentWeb?.get()?.webCreator?.webView?.createPrintDocumentAdapter(fileName)
            adapter?.onStart()
            // The layout proxy receives every method call on the callback: onLayoutFinished starts
            // the write, any other call posts SaveFinishEvent(2, 1), and calls whose names start
            // with onLayout also close the descriptor.
            adapter?.onLayout(
                attributes, attributes, CancellationSignal(), createLayoutCallback { _, method, _ ->
                    if (method.name == "onLayoutFinished") {
                        // The write reuses the same descriptor; onWriteFinished posts
                        // SaveFinishEvent(1, 1), and every callback whose name starts with onWrite
                        // closes the descriptor.
                        adapter.onWrite(pagesRange, fd, CancellationSignal(), createWriteCallback { _, methodWrite, _ ->
                            if (methodWrite.name == "onWriteFinished") {
                                EventBus.getDefault().post(SaveFinishEvent(1, 1))
                            }
                            if (methodWrite.name.startsWith("onWrite")) closePdfFd(fd)
                            // Unit is the value the handler returns to the proxy.
                            Unit
                        })
                    } else {
                        EventBus.getDefault().post(SaveFinishEvent(2, 1))
                        if (method.name.startsWith("onLayout")) closePdfFd(fd)
                    }
                    Unit
                }, Bundle()
            )
        }catch (e: Exception){
            e.printStackTrace()
            // A failure while the adapter is being set up shows the message and closes the
            // descriptor here.
            ToastUtils2.show("出错：${e.message}")
            closePdfFd(fd)
        }
    }

    /**
     * Must run first: stores the host and parent, adds this view to the parent, then builds
     * AgentWeb inside this view with the clients, settings and middlewares above. The find
     * listener and the yc001 JavaScript object can be registered only after the WebView exists,
     * and yc001 is the name the injected script calls.
     */
    fun attachTo(parentView : ViewGroup?, parent: WebPageHost) {
        pageCallback = parent
        this.parentView = parentView
        parentView?.addView(this)
        // AgentWeb is created for the host's fragment and placed in this view at full size;
        // ready() returns the PreAgentWeb that loadUrl later drives with go.
        agentWeb = AgentWeb.with(parent.getFragment())
            .setAgentWebParent(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(Color.parseColor("#A990FF"), Color.WHITE)
            .setAgentWebWebSettings(settings)
            .setWebViewClient(wvClient)
            .setWebChromeClient(wbClient)
            .setPermissionInterceptor(urlFilter)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebUIController(WebUiController(parent.getFragment().requireActivity()))
            .setMainFrameErrorView(R.layout.layout_agentweb_error_page, LayoutParams.MATCH_PARENT)
            .useMiddlewareWebChrome(getMiddlewareWebChrome())
            .useMiddlewareWebClient(middlewareWebClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb().ready()
        val web = agentWeb?.get()
        if (web != null) {
            // Forwards the match position and count on every find update; isDoneCounting is not
            // passed on.
            web.webCreator.webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
                pageCallback?.onFindResult(activeMatchOrdinal, numberOfMatches)
            }
            // The methods below run on the JavaScript bridge thread, which is why the record
            // methods use synchronized maps and showVideoDialog posts to the UI thread.
            web.jsInterfaceHolder.addJavaObject("yc001", object : WebJsInterface(agentWeb?.get(), parent.getFragment().context) {
                @JavascriptInterface
                override fun onLoadFrameSrc(iframeUrls: Array<String>?) {
                    super.onLoadFrameSrc(iframeUrls)
                    // Each non-empty iframe src is checked as a possible video.
                    if(null != iframeUrls) {
                        iframeUrls.forEach { url ->
                            if (StringUtils.isNotEmpty(url))
                                recordFrameVideo(VideoSourceType.FIND, url)
                        }
                    }
                }
                @JavascriptInterface
                override fun onVideoFind(url: String?) {
                    super.onVideoFind(url)
                    // A first report opens the dialog only if none has been requested for this
                    // page yet.
                    recordStateVideo(VideoSourceType.FIND, url, false)
                }
                @JavascriptInterface
                override fun onVideoStateChanged(state: String?, url: String?) {
                    super.onVideoStateChanged(state, url)
                    // A state change forces the dialog open for the reported URL.
                    recordStateVideo(VideoSourceType.FIND, url, true)
                }
                @JavascriptInterface
                override fun showImages(imgs: String?) {
                    super.showImages(imgs)
                    // The string is treated as HTML, and its img src values go straight to the
                    // host, with null entries skipped.
                    val imageUrls = parseImageUrls(imgs)
                    val imgsList = ArrayList<WebImageBean>()
                    imageUrls.forEach { if (it != null) imgsList.add(WebImageBean(it)) }
                    parent.onImagesFound(imgsList)
                }
                @JavascriptInterface
                override fun showHtml(html: String?) {
                    super.showHtml(html)
                }
            })
        }
    }
}
