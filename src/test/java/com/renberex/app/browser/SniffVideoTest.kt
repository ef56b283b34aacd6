/*
 * Feeds a page's requests through the client's shouldInterceptRequest and calls the yc001 bridge
 * as the page's script would. Scripts are served under the ycnative: scheme, and xt.js is written
 * into the page's HTML. Media found during a load is offered in a VideoXtAdapter popup once the
 * page finishes. Web-tools entry 6 lists every video collected for the current page in a
 * VideoFxAdapter list, newest first, and shows nothing after a new page starts.
 */
package com.renberex.app.browser

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.app.adapter.VideoFxAdapter
import com.renberex.app.adapter.VideoXtAdapter
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.model.bean.VideoArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import web.WebJsInterface

/** Media the page requests or its script reports are collected, offered and opened. */
class SniffVideoTest : BrowserTestBase() {

    /** The page's script, calling the yc001 bridge from the WebView's JavaBridge thread. */
    private fun script(wv: WebView, call: WebJsInterface.() -> Unit) {
        val bridge = shadowOf(wv).getJavascriptInterface("yc001") as WebJsInterface
        // The call runs on its own thread and is joined, as bridge calls come off the main thread.
        // The idle then runs whatever the bridge posted to the UI.
        Thread { bridge.call() }.apply { start(); join() }
        idleFor(400)
    }

    /** Loads [url] as the WebView would: the document, then every src it names, then the scripts' own. */
    private fun load(wv: WebView, url: String, title: String): String {
        start(wv, url, title)
        // The document is read as text, and each src it names is requested, as the WebView would.
        val html = wv.request(url)!!.data.reader().readText()
        Regex("""src="([^"]+)"""").findAll(html).forEach { wv.request(it.groupValues[1]) }
        // xt.js pulls in the user script, and that script reports videos through
        // bridge.onVideoFind. Both are asserted.
        val xt = wv.request("ycnative:xt.js")!!.data.reader().readText()
        assertTrue(xt.contains("ycnative:h5player.user.js"))
        assertTrue(wv.request("ycnative:h5player.user.js")!!.data.reader().readText().contains("bridge.onVideoFind"))
        finish(wv, url)
        return html
    }

    /**
     * Null when no list with that adapter is shown.
     */
    private fun dialogList(adapter: Class<*>) =
        onScreen { it is RecyclerView && it.isShown && adapter.isInstance(it.adapter) } as RecyclerView?

    @Test
    fun foundVideoIsOfferedAndOpensOnTheVideoPage() {
        openApp()
        val vodPage = server.baseUrl() + "web/vod/1"
        openSearchPage().submit(vodPage)
        val wv = page().webView()
        val html = load(wv, vodPage, "星际归途在线播放")
        // The served HTML carries the script tag for xt.js.
        assertTrue(html.contains("<script src=\"ycnative:xt.js\"></script>"))
        // The video element's src is the address expected in the offer.
        val video = Regex("""<video[^>]* src="([^"]+)"""").find(html)!!.groupValues[1]

        val popup = dialogList(VideoXtAdapter::class.java)!!
        val offered = (popup.adapter as VideoXtAdapter).items
        assertEquals(listOf(video), offered.map { it.videoUrl })
        // The name is the page title without its trailing "在线播放": "星际归途在线播放" becomes "星际归途".
        assertEquals("星际归途", offered[0].videoName)
        popup.tapRow(0)
        val detail = act.topFragment() as VideoDetailFragment
        // The video page receives the video address and, as its source, the page it was found on.
        val args = detail.requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs
        assertEquals(video, args.videoUrl)
        assertEquals(vodPage, args.videoSourceUrl)
    }

    @Test
    fun onlyMediaIsCollectedAndTheVideoListShowsAll() {
        openApp()
        val base = server.baseUrl()
        val pageUrl = base + "web/site/s01"
        openSearchPage().submit(pageUrl)
        val wv = page().webView()
        start(wv, pageUrl, "星河影视")
        val pageVideo = base + "media/1/hnm3u8/1.m3u8"
        // Of these six requests only pageVideo is offered. The script, the picture, the segment,
        // the mp4 on the other host and the m3u8 carrying a query are all passed over.
        listOf(base + "static/app.js", base + "img/vod-1.png", base + "media/1/hnm3u8/1-0.ts",
            "http://ad.union-click.example/ad.mp4", base + "media/1/hnm3u8/1.m3u8?from=1&url=x", pageVideo)
            .forEach { wv.request(it) }
        finish(wv, pageUrl)
        val popup = dialogList(VideoXtAdapter::class.java)!!
        assertEquals(listOf(pageVideo), (popup.adapter as VideoXtAdapter).items.map { it.videoUrl })
        tap(shown(R.id.iv_close))

        val frameVideo = base + "media/1/mp4/1.mp4"
        val played = base + "media/2/hnm3u8/1.m3u8"
        // The script reports a frame's page with its video, then a play of another video.
        script(wv) { loadFrameSrc(arrayOf(base + "web/site/s02", frameVideo)) }
        script(wv) { onVideoStateChanged("play", played) }
        tap(shown(R.id.iv_close))

        webTool(page(), 6)
        val list = dialogList(VideoFxAdapter::class.java)!!
        // Newest first: the played video, then the frame's video, then the page's own.
        assertEquals(listOf(played, frameVideo, pageVideo), (list.adapter as VideoFxAdapter).items.map { it.videoUrl })

        // the next page starts with no videos: the list entry has nothing to show
        tap(shown(R.id.tv_btn))
        visit(wv, base + "web/site/s02", "追剧TV")
        webTool(page(), 6)
        // After a new page has loaded, entry 6 opens no list.
        assertNull(dialogList(VideoFxAdapter::class.java))
    }
}
