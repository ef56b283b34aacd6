/*
 * Exercises every way text reaches the WebView. shadowOf(wv).lastLoadedUrl is what the page asked
 * to load, while start, finish and visit replay the WebView's callbacks so the page updates its
 * address bar, its progress bar and its back and forward buttons. Histories are read from LitePal:
 * WebHistory rows for replayed visits, SearchHistory rows per submitted keyword.
 * urlOrSearchTermDecision pins StringUtils.isUrl: a scheme followed by "://" is needed, case and
 * surrounding spaces do not matter, and an inner space, a bare host, empty and null are rejected.
 */
package com.renberex.app.browser

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renberex.app.R
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.SearchIndexFragment
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Open a URL or a search term from every entry; title, back/forward/refresh/home; histories. */
class OpenPageTest : BrowserTestBase() {

    @Test
    fun searchPageAndAddressBarOpenTermsAndUrls() {
        openApp()
        val search = openSearchPage()
        // An empty submit only shows a toast with the field's hint, and no page opens.
        search.submit("")
        assertEquals(search.mDatabind.et1.hint.toString(), ShadowToast.getTextOfLatestToast())
        assertTrue(act.topFragment() is SearchIndexFragment)

        search.submit("星际 归途")
        val page = page()
        val wv = page.webView()
        val first = engineUrl("星际 归途")
        // engineUrl URL-encodes the term, so the space becomes "+" in the query.
        assertEquals(first, shadowOf(wv).lastLoadedUrl)
        // Until the load finishes, the address bar shows the typed term; after finish it shows the
        // URL.
        assertEquals("星际 归途", page.mDatabind.et1.text.toString())
        start(wv, first, "星际归途 - 搜索")
        // Found by simple class name. It is shown between start and finish and hidden after
        // finish.
        val progress = find(page.requireView()) { it.javaClass.simpleName == "WebIndicator" }!!
        assertTrue(progress.isShown)
        finish(wv, first)
        assertFalse(progress.isShown)
        assertEquals(first, page.mDatabind.et1.text.toString())

        // the page's own address bar: a URL loads as it is, a word goes to the engine
        val site = server.baseUrl() + "web/site/s01"
        page.mDatabind.et1.setText(site)
        page.mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals(site, shadowOf(wv).lastLoadedUrl)
        visit(wv, site, "星河影视")
        // Back works because visit pushed a second history entry. Forward only works once back has
        // been used.
        assertTrue(page.mDatabind.ivBack.isClickable)
        assertFalse(page.mDatabind.ivForward.isClickable)
        click(page.mDatabind.ivBack)
        assertEquals(first, wv.url)
        assertTrue(page.mDatabind.ivForward.isClickable)
        click(page.mDatabind.ivForward)
        assertEquals(site, wv.url)
        click(page.mDatabind.ivRefresh)
        assertEquals(site, shadowOf(wv).lastLoadedUrl)
        page.mDatabind.et1.setText("山海之间")
        page.mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals(engineUrl("山海之间"), shadowOf(wv).lastLoadedUrl)

        // Only the two replayed loads are in WebHistory, so the "山海之间" load, never replayed, is
        // missing. SearchHistory keeps every submitted text, including the typed URL, and is
        // compared as a set.
        assertEquals(listOf(first, site), LitePal.findAll(WebHistory::class.java).map { it.siteUrl })
        assertEquals(setOf("星际 归途", site, "山海之间"), LitePal.findAll(SearchHistory::class.java).map { it.keyword }.toSet())
        click(page.mDatabind.ivHome)
        assertTrue(act.topFragment() is AppMainFragment)
    }

    @Test
    fun hotWordGoodSiteAndLocalSearchOpenPages() {
        openApp()
        // Assumes row 1 of the category list shows keyword 1 of the config.
        val word = AppSettings.appConfig!!.hot_search_keywords!![1]
        home().mDatabind.categoryList.tapRow(1)
        assertEquals(engineUrl(word), shadowOf(page().webView()).lastLoadedUrl)
        click(page().mDatabind.ivHome)

        // The good sites arrive after the home config, so the test waits for more than one item.
        waitUntil(message = "good sites") { home().mDatabind.gridList.adapter!!.itemCount > 1 }
        val grid: RecyclerView = home().mDatabind.gridList
        val site = (grid.adapter as BaseQuickAdapter<*, *>).getItem(0) as SiteInfoBean
        grid.tapRow(0)
        assertEquals(site.site_address, shadowOf(page().webView()).lastLoadedUrl)
        click(page().mDatabind.ivHome)

        val local = act.selectTab<IndexLocalFragment>(R.id.menu_local)
        // Enter sent as a down and an up event to the local tab's field.
        fun enter() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { local.mDatabind.et1.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        enter()
        assertEquals(local.mDatabind.et1.hint.toString(), ShadowToast.getTextOfLatestToast())
        local.mDatabind.et1.setText("快递查询")
        enter()
        idleFor(500)
        assertEquals(engineUrl("快递查询"), shadowOf(page().webView()).lastLoadedUrl)
        // The empty Enter added no row: only the typed term is stored.
        assertEquals(listOf("快递查询"), LitePal.findAll(SearchHistory::class.java).map { it.keyword })
    }

    @Test
    fun urlOrSearchTermDecision() {
        // Accepted: each has a scheme and "://", in any case, with surrounding spaces allowed.
        listOf("https://a.com/x?q=1", "HTTP://A.COM", " http://127.0.0.1:8089/ ", "file:///sdcard/a.mht", "ftp://h/f")
            .forEach { assertTrue(it, StringUtils.isUrl(it)) }
        // Rejected: no scheme, a space inside, a single slash, empty and null.
        listOf("a.com", "www.a.com/x", "星际 归途", "http://a.com/x y", "https:/a.com", "", null)
            .forEach { assertFalse("$it", StringUtils.isUrl(it)) }
    }

    @Test
    fun repeatedSearchAndVisitKeepOneRowEach() {
        openApp()
        openSearchPage().submit("山海之间")
        val url = engineUrl("山海之间")
        visit(page().webView(), url, "山海之间")
        // After one search and one visit there is exactly one row of each kind.
        val before = LitePal.findAll(SearchHistory::class.java).single()
        val visited = LitePal.findAll(WebHistory::class.java).single().createTime
        click(page().mDatabind.ivHome)

        openSearchPage().submit("山海之间")
        visit(page().webView(), url, "山海之间")
        val after = LitePal.findAll(SearchHistory::class.java).single()
        // The same keyword updates its row: the count goes to 2, createTime stays the same and
        // updateTime moves on. The visit's row is likewise refreshed, with a later createTime,
        // rather than duplicated.
        assertEquals(2, after.searchCount)
        assertEquals(before.createTime, after.createTime)
        assertTrue(after.updateTime > before.updateTime)
        val history = LitePal.findAll(WebHistory::class.java).single()
        assertEquals(url, history.siteUrl)
        assertTrue(history.createTime > visited)
    }
}
