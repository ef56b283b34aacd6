/*
 * Loads a page from the test server, then drives web-tools entries by menu code and checks their
 * results: clipboard, share intent, QR code and toast. The visit comes first so that wv.title
 * holds the title used as the clip label and in the share text.
 */
package com.renberex.app.browser

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.renberex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Copy the link, share title and URL, the page's QR code, report. */
class PageShareTest : BrowserTestBase() {

    @Test
    fun copyShareQrCodeAndReport() {
        openApp()
        val url = server.baseUrl() + "web/site/s04"
        openSearchPage().submit(url)
        val page = page()
        val wv = page.webView()
        visit(wv, url, "今日快讯")

        webTool(page, 7)
        val clip = (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(url, clip.getItemAt(0).text.toString())
        assertEquals(wv.title, clip.description.label.toString())
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast())

        webTool(page, 8)
        // The shared text is the title, a newline, then the URL. The share icon yields the same
        // text.
        assertEquals("${wv.title}\n$url", act.sharedIntent().getStringExtra(Intent.EXTRA_TEXT))
        page.mDatabind.ivShare.performClick()
        assertEquals("${wv.title}\n$url", act.sharedIntent().getStringExtra(Intent.EXTRA_TEXT))

        webTool(page, 3)
        // The QR image decodes back to the page URL. Closing it leaves the page ready for the next
        // entry.
        assertEquals(url, shownCode(shown(R.id.iv_qr_code) as ImageView))
        tap(shown(R.id.iv_close))

        webTool(page, 9)
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
