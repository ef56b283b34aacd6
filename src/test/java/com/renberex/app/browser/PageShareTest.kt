package com.renberex.app.browser

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renberex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** B18: copy the link, share title and URL, the page's QR code, report. */
class PageShareTest : BrowserTestBase() {

    private fun sharedText(): String? {
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
    }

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
        assertEquals("${wv.title}\n$url", sharedText())
        page.mDatabind.ivShare.performClick()
        assertEquals("${wv.title}\n$url", sharedText())

        webTool(page, 3)
        val bitmap = ((shown(R.id.iv_qr_code) as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(url, qr.text)
        tap(shown(R.id.iv_close))

        webTool(page, 9)
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
