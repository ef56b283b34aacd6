package com.renberex.app.browser

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.WebToolsMenuAdapter
import com.renberex.app.appViewModel
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf

/** The browser tests' way through the program: start, agree to the terms, reach pages, act as the WebView. */
abstract class BrowserTestBase : AppTestBase() {
    lateinit var act: MainActivity

    /** Starts the program, agrees to the first-run terms and waits for the app and search config. */
    fun openApp(): MainActivity {
        act = startApp().get()
        act.window.decorView.findViewById<View>(R.id.tv_btn_1)?.performClick()
        waitUntil(message = "app and search config") {
            AppSettings.appConfig != null && appViewModel.searchSiteConfig.value != null
        }
        return act
    }

    fun home(): IndexHomeFragment = (act.topFragment() as AppMainFragment).childFragmentManager.fragments
        .first { it is IndexHomeFragment } as IndexHomeFragment

    fun page(): WebPageFragment = act.topFragment() as WebPageFragment

    fun WebPageFragment.webView(): WebView = find(requireView()) { it is WebView } as WebView

    fun engineUrl(text: String) = appViewModel.searchSiteConfig.value!!.url + text

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A view of the window (page or dialog) that matches, or null. */
    fun onScreen(match: (View) -> Boolean): View? = find(act.window.decorView, match)

    fun text(root: View, text: String): View =
        find(root) { it is TextView && it.isShown && it.text.toString() == text }.also { assertNotNull(text, it) }!!

    /** A finger tap in the middle of the view, dispatched from the window as the screen would. */
    fun tap(v: View) {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        idleFor(400)
    }

    fun RecyclerView.clickItem(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(400)
    }

    /** What the WebView does for one page load: start, commit, progress, title, finish. */
    fun visit(wv: WebView, url: String, title: String) {
        val client = shadowOf(wv).webViewClient
        val chrome = shadowOf(wv).webChromeClient
        client.onPageStarted(wv, url, null)
        shadowOf(wv).pushEntryToHistory(url)
        chrome.onProgressChanged(wv, 50)
        chrome.onReceivedTitle(wv, title)
        chrome.onProgressChanged(wv, 100)
        client.onPageFinished(wv, url)
        idleFor(300)
    }

    /** Opens the page's web-tools menu and taps the entry with the given menu code. */
    fun webTool(page: WebPageFragment, code: Int) {
        page.mDatabind.ivMenu.performClick()
        idleFor(400)
        val list = onScreen { it is RecyclerView && it.adapter is WebToolsMenuAdapter } as RecyclerView
        val adapter = list.adapter as WebToolsMenuAdapter
        list.clickItem(adapter.items.indexOfFirst { (it as MenuItem).menuCode == code })
    }
}
