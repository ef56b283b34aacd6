/*
 * Tests bookmarks in both places they show up: the star on the browser page and the bookmark list
 * reached from Home. visit replays one page load through the WebView shadow's clients, so the page
 * fragment's load callbacks run as they would on a real load. The star's state is read from
 * page.viewModel.failed, and ivStop is the button that toggles it. marks reads the stored bookmark
 * addresses, newest first, and the test checks them against both the star and the list's rows.
 */
package com.renberex.app.sites

import android.webkit.WebView
import com.renberex.app.R
import com.renberex.app.adapter.HistoryBookMarkAdapter
import com.renberex.app.adapter.IndexGoodSiteAdapter
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf

/** Bookmarks: the browser page's star, then the bookmark list. */
class BookmarkTest : SitesTestBase() {

    /** What the WebView reports for one page load. */
    private fun visit(wv: WebView, url: String) {
        // The calls follow a real load: start, history entry, full progress, finish. The pause
        // after them lets the bookmark lookup settle before the star is read.
        shadowOf(wv).webViewClient.onPageStarted(wv, url, null)
        shadowOf(wv).pushEntryToHistory(url)
        shadowOf(wv).webChromeClient.onProgressChanged(wv, 100)
        shadowOf(wv).webViewClient.onPageFinished(wv, url)
        idleFor(300)
    }

    /**
     * Sorted by createTime descending, so new bookmarks come before the seeded row with its 1000
     * value.
     */
    private fun marks() = LitePal.order("createTime desc").find(BookMarkHistory::class.java).map { it.siteUrl }

    @Test
    fun starTogglesThePageAndTheListOpensDeletesAndClears() {
        BookMarkHistory("old", "http://old.example/", "", 1000).save()
        open()
        // a config without a blacklist: the page's address is still known
        waitUntil(message = "app config") { AppSettings.appConfig != null }
        // The config is saved with no blacklist before any site is opened.
        AppSettings.saveAppConfig(AppSettings.appConfig!!.copy(website_blacklist = null))
        val site = (main.home().mDatabind.gridList.adapter as IndexGoodSiteAdapter).items[0].site_address!!
        main.tapSite(0)
        val page = topAs<WebPageFragment>()
        val wv = page.webView()
        visit(wv, site)
        assertFalse(page.viewModel.failed.value!!)

        // The first tap stars the page and adds a row, the second removes it, and the third stars
        // it again.
        page.mDatabind.ivStop.performClick()
        assertTrue(page.viewModel.failed.value!!)
        assertEquals(listOf(site, "http://old.example/"), marks())
        page.mDatabind.ivStop.performClick()
        assertFalse(page.viewModel.failed.value!!)
        assertEquals(listOf("http://old.example/"), marks())
        page.mDatabind.ivStop.performClick()
        // the star follows the database as each page finishes
        visit(wv, "http://old.example/")
        assertTrue(page.viewModel.failed.value!!)
        visit(wv, site + "other")
        assertFalse(page.viewModel.failed.value!!)
        visit(wv, site)
        assertTrue(page.viewModel.failed.value!!)

        leavePage()
        // Banner position 1 opens the history screen on pager page 1, the bookmarks.
        main.home().mDatabind.bannerList.clickItem(1) // 书签收藏
        assertEquals(1, topAs<BrowserHistoryFragment>().mDatabind.vpView.currentItem)
        var list = list<HistoryBookMarkAdapter>()
        waitUntil(message = "bookmarks") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(site, "http://old.example/"), (list.adapter as HistoryBookMarkAdapter).items.map { it.siteUrl })
        list.clickItem(1)
        assertEquals("http://old.example/", (topAs<WebPageFragment>().requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs).siteUrl)
        leavePage()

        main.home().mDatabind.bannerList.clickItem(1)
        list = list<HistoryBookMarkAdapter>()
        waitUntil(message = "bookmarks again") { list.adapter!!.itemCount == 2 }
        // The row's iv_btn_1 opens its menu, where "删除" removes the row from the list and from the
        // database.
        list.clickChild(0, R.id.iv_btn_1, 600)
        main.tap("删除")
        assertEquals(listOf("http://old.example/"), (list.adapter as HistoryBookMarkAdapter).items.map { it.siteUrl })
        assertEquals(listOf("http://old.example/"), marks())
        clearAll()
        assertEquals(0, LitePal.findAll(BookMarkHistory::class.java).size)
        waitUntil(message = "the empty page covers the list") { idleFor(400); !list.isShown } // reloaded in the background
    }
}
