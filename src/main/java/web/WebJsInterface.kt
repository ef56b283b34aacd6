package web

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb

/**
 * 网页脚本可调用的对象（以 addJavaObject 注册的名字出现在 window 上）。
 *
 * Page script calls these on a WebView background thread; subclasses override the on... methods
 * and post any UI work themselves. The base methods only log.
 */
open class WebJsInterface(protected val agentWeb: AgentWeb?, protected val context: Context?) {

    /**
     * The name the injected iframe script calls (window.<name>.loadFrameSrc(srcArray)); it hands
     * the srcs to onLoadFrameSrc.
     */
    @JavascriptInterface
    fun loadFrameSrc(iframeUrls: Array<String>?) {
        onLoadFrameSrc(iframeUrls)
    }

    /** The src of every iframe of the page, once its DOM is loaded. */
    @JavascriptInterface
    open fun onLoadFrameSrc(iframeUrls: Array<String>?) {
        Log.d(TAG, "onLoadFrameSrc: ${iframeUrls?.size ?: 0}")
    }

    /** A playable video address found in the page. */
    @JavascriptInterface
    open fun onVideoFind(url: String?) {
        Log.d(TAG, "onVideoFind: $url")
    }

    /** A video element of the page changed state (play, pause, ended...). */
    @JavascriptInterface
    open fun onVideoStateChanged(state: String?, url: String?) {
        Log.d(TAG, "onVideoStateChanged: $state $url")
    }

    /** Page HTML holding the images to list. */
    @JavascriptInterface
    open fun showImages(imgs: String?) {
        Log.d(TAG, "showImages: ${imgs?.length ?: 0} chars")
    }

    /** The page's HTML. */
    @JavascriptInterface
    open fun showHtml(html: String?) {
        Log.d(TAG, "showHtml: ${html?.length ?: 0} chars")
    }

    companion object {
        private const val TAG = "WebJsInterface"
    }
}
