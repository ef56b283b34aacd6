package com.renberex.app.browser

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.BottomMenuListAdapter
import com.renberex.app.adapter.WebToolsMenuAdapter
import com.renberex.app.appViewModel
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.SearchIndexFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The browser tests' way through the program: start, agree to the terms, reach pages, act as the
 * WebView. A phone-sized screen, so the whole home page is laid out.
 */
@Config(qualifiers = "w400dp-h860dp")
abstract class BrowserTestBase : AppTestBase() {
    lateinit var act: MainActivity

    /** Starts the program, agrees to the first-run terms and waits for the app, home and search config. */
    fun openApp(): MainActivity {
        act = startApp().get()
        act.window.decorView.findViewById<View>(R.id.tv_btn_1)?.performClick()
        waitUntil(message = "app, home and search config") {
            AppSettings.appConfig != null && home().mViewModel.homeConfig.value != null && appViewModel.searchSiteConfig.value != null
        }
        idleFor(1000)
        closeHomePopup()
        return act
    }

    /** The home pop-up (an ad picture over a dimmed screen), when shown, is closed by a tap beside it. */
    fun closeHomePopup() {
        if (onScreen { it.id == R.id.sdv_icon } != null) tapAt(2, act.window.decorView.height - 2)
    }

    fun home(): IndexHomeFragment = act.home()

    /** Taps the home page's search box: the search page opens. */
    fun openSearchPage(): SearchIndexFragment {
        tap(text(home().requireView(), "搜索或输入网址").parent as View)
        return act.topFragment() as SearchIndexFragment
    }

    /** Types [text] into the search page's field and presses the keyboard's search key. */
    fun SearchIndexFragment.submit(text: String) {
        mDatabind.et1.setText(text)
        mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleFor(500)
    }

    fun page(): WebPageFragment = act.topFragment() as WebPageFragment

    fun engineUrl(text: String) = appViewModel.searchSiteConfig.value!!.url + java.net.URLEncoder.encode(text, "UTF-8")

    /** A view of the window (page or dialog) that matches, or null. */
    fun onScreen(match: (View) -> Boolean): View? = find(act.window.decorView, match)

    /** The shown view of the window with this id. */
    fun shown(id: Int): View = onScreen { it.id == id && it.isShown }.also { assertNotNull("view $id", it) }!!

    fun click(v: View) {
        v.performClick()
        idleFor(500)
    }

    /** A finger on the middle of [v]. */
    fun tap(v: View) {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        tapAt(at[0] + v.width / 2, at[1] + v.height / 2)
    }

    /** A finger at (x, y) of the window: the top-most clickable view under that point is clicked. */
    fun tapAt(x: Int, y: Int) {
        var hit: View? = null
        fun walk(w: View) {
            val p = IntArray(2)
            w.getLocationInWindow(p)
            if (!w.isShown || x !in p[0] until p[0] + w.width || y !in p[1] until p[1] + w.height) return
            if (w.isClickable && w.hasOnClickListeners()) hit = w
            if (w is ViewGroup) for (i in 0 until w.childCount) walk(w.getChildAt(i))
        }
        walk(act.window.decorView)
        hit!!.performClick()
        idleFor(400)
    }

    /** Taps row [position] of a list as laid out on screen. */
    fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        idleFor(100)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(400)
    }

    /** What the WebView does for one page load: start, commit, progress, title, finish. */
    fun visit(wv: WebView, url: String, title: String) {
        start(wv, url, title)
        finish(wv, url)
    }

    fun start(wv: WebView, url: String, title: String) {
        shadowOf(wv).webViewClient.onPageStarted(wv, url, null)
        shadowOf(wv).pushEntryToHistory(url)
        shadowOf(wv).webChromeClient.onProgressChanged(wv, 50)
        shadowOf(wv).webChromeClient.onReceivedTitle(wv, title)
    }

    fun finish(wv: WebView, url: String) {
        shadowOf(wv).webChromeClient.onProgressChanged(wv, 100)
        shadowOf(wv).webViewClient.onPageFinished(wv, url)
        idleFor(300)
    }

    /** A GET the page makes (document, picture, script, media), as the WebView asks its client. */
    fun WebView.request(url: String): WebResourceResponse? =
        shadowOf(this).webViewClient.shouldInterceptRequest(this, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })

    /** Taps the entry with the given menu code in the bottom menu on screen. */
    fun bottomMenu(code: Int) {
        val list = onScreen { it is RecyclerView && it.isShown && it.adapter is BottomMenuListAdapter } as RecyclerView
        list.tapRow((list.adapter as BottomMenuListAdapter).items.indexOfFirst { (it as MenuItem).menuCode == code })
    }

    /** The text of the QR code in [bitmap]. */
    fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** The text of the QR code [view] shows. */
    fun shownCode(view: ImageView) = decodeQr((view.drawable as BitmapDrawable).bitmap)

    /** Opens the page's web-tools menu and taps the entry with the given menu code. */
    fun webTool(page: WebPageFragment, code: Int) {
        page.mDatabind.ivMenu.performClick()
        idleFor(400)
        val list = onScreen { it is RecyclerView && it.adapter is WebToolsMenuAdapter } as RecyclerView
        val adapter = list.adapter as WebToolsMenuAdapter
        list.tapRow(adapter.items.indexOfFirst { (it as MenuItem).menuCode == code })
    }
}
