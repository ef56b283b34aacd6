package com.renberex.app.search

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.app.adapter.IndexSearchHintAdapter
import com.renberex.app.adapter.IndexSearchRecommendSiteAdapter
import com.renberex.app.browser.BrowserTestBase
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.SearchIndexFragment
import com.renberex.app.model.bean.SearchHistory
import config.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf

/** Suggestions while typing, recommended sites and search history on the search page. */
class SearchPageTest : BrowserTestBase() {

    private fun SearchIndexFragment.type(text: String) = mDatabind.et1.setText(text)

    private fun SearchIndexFragment.hints(): List<CharSequence> = (mDatabind.hotList.adapter as IndexSearchHintAdapter).items

    /** Types [text], lets the typing pause pass and waits for the answer to be listed. */
    private fun SearchIndexFragment.typeAndWait(text: String, listed: () -> Boolean = { hints().isNotEmpty() }) {
        type(text)
        idleFor(600)
        waitUntil(message = "suggestions for $text") { listed() }
    }

    private fun suggestAsks() = server.requests("/su").map { it.param("wd") }

    /** The shown text of list row [position]. */
    private fun RecyclerView.rowText(position: Int): CharSequence {
        scrollToPosition(position)
        idleFor(100)
        return (find(findViewHolderForAdapterPosition(position)!!.itemView) { it is TextView } as TextView).text
    }

    /** How far the bold style of [text] reaches from its start (0: not bold). */
    private fun boldPrefix(text: CharSequence): Int = (text as Spanned).getSpans(0, text.length, StyleSpan::class.java)
        .filter { it.style == Typeface.BOLD && text.getSpanStart(it) == 0 }.maxOfOrNull { text.getSpanEnd(it) } ?: 0

    /** Search history rows with the given keywords, each newer than the rows before it. */
    private fun seedHistory(keywords: List<String>) {
        val n = LitePal.findAll(SearchHistory::class.java).size
        keywords.forEachIndexed { i, k ->
            SearchHistory(keyword = k, siteName = k, createTime = 1_000L + n + i, updateTime = 1_000L + n + i, searchCount = 1).save()
        }
    }

    private fun SearchIndexFragment.tags(): List<String> = mDatabind.tagLayout.run {
        (0 until childCount).map { (find(getChildAt(it)) { v -> v is TextView } as TextView).text.toString() }
    }

    private fun SearchIndexFragment.expandBar(): View = mDatabind.firstLabel

    private fun SearchIndexFragment.noHistory(): View = requireView().findViewById(R.id.v_empty_history)

    /** After the typing pause the suggestions of the typed text are listed, its prefix bold; a tap searches one. */
    @Test
    fun typingListsSuggestionsAndTapSearchesOne() {
        openApp()
        val search = openSearchPage()
        server.clearRequests()
        search.typeAndWait("星")
        assertEquals(listOf("星"), suggestAsks())
        assertTrue(search.hints().map { it.toString() }.containsAll(listOf("星际归途2", "星际归途", "星河影视")))
        // the suggestions stand under the search field, above the search history
        idleFor(100)
        assertTrue(search.mDatabind.hotList.isShown)
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(top(search.mDatabind.hotList) < top(text(search.requireView(), "搜索历史")))

        // emptying the field hides the list at once and asks nothing
        search.type("")
        assertFalse(search.mDatabind.hotList.isShown)
        idleFor(800)
        assertEquals(listOf("星"), suggestAsks())

        search.typeAndWait("星际")
        assertEquals(listOf("星际归途2", "星际归途"), search.hints().map { it.toString() })
        val row = search.mDatabind.hotList.rowText(1)
        assertEquals("星际归途", row.toString())
        assertEquals(2, boldPrefix(row))
        search.mDatabind.hotList.tapRow(1)
        assertEquals(engineUrl("星际归途"), shadowOf(page().webView()).lastLoadedUrl)
        assertEquals(listOf("星际归途"), LitePal.findAll(SearchHistory::class.java).map { it.keyword })
    }

    /** Suggestion rules: quick edits ask once for the last text; bold stops at the word's end; a failed ask clears the list. */
    @Test
    fun suggestionsWaitForThePauseBoldClampsAndFailureClears() {
        openApp()
        val search = openSearchPage()
        server.clearRequests()
        search.type("xing")
        idleFor(300)
        search.typeAndWait("xingji")
        assertEquals(listOf("xingji"), suggestAsks())
        // typed by pinyin: the typed text is longer than the words, so the whole word is bold
        assertEquals(listOf("星际归途", "星际归途2"), search.hints().map { it.toString() })
        search.hints().forEach { assertEquals(it.length, boldPrefix(it)) }

        val before = AppInfo.suggestUrl
        try {
            AppInfo.suggestUrl = server.baseUrl() + "missing?wd="
            search.typeAndWait("星际") { search.hints().isEmpty() }
            assertFalse(search.mDatabind.hotList.isShown)
        } finally {
            AppInfo.suggestUrl = before
        }
        // the typed text is asked for as typed
        search.typeAndWait("c++") { suggestAsks().last() == "c++" }
    }

    /** The recommended sites are listed (also beside a search history) and a tap opens the site. */
    @Test
    fun recommendedSitesOpenOnTap() {
        seedHistory(listOf("山海之间"))
        openApp()
        val search = openSearchPage()
        val grid = search.mDatabind.historyList
        waitUntil(message = "recommended sites") { grid.adapter!!.itemCount > 0 }
        val sites = (grid.adapter as IndexSearchRecommendSiteAdapter).items
        assertEquals(listOf("星河影视", "光影电影网", "今日快讯", "墨香书阁", "万能工具箱", "游戏攻略站"), sites.map { it.site_name })
        idleFor(300)
        assertTrue(grid.isShown)
        assertSame(text(search.requireView(), "推荐网站").parent, grid.parent)
        assertFalse(search.requireView().findViewById<View>(R.id.v_empty_recommend).isShown)
        assertEquals(listOf("山海之间"), search.tags())

        grid.tapRow(2)
        assertEquals(sites[2].site_address, shadowOf(page().webView()).lastLoadedUrl)
        assertEquals(sites[2].site_address, LitePal.where("keyword = ?", "今日快讯").findFirst(SearchHistory::class.java).siteUrl)
    }

    /** History tags newest first, expand and collapse, a tag searches again, clear all. */
    @Test
    fun historyTagsExpandSearchAgainAndClear() {
        seedHistory((1..12).map { "记录$it" })
        openApp()
        var search = openSearchPage()
        assertEquals((12 downTo 1).map { "记录$it" }, search.tags())
        assertTrue(search.expandBar().isShown)
        assertFalse(search.noHistory().isShown)

        val panel = search.mDatabind.historyLayout
        click(search.mDatabind.emptyView)
        assertEquals("收起", search.mDatabind.firstLabel.text.toString())
        assertEquals(search.resources.getDimension(R.dimen.wdp453).toInt(), panel.layoutParams.height)
        click(search.mDatabind.emptyView)
        assertEquals("展开", search.mDatabind.firstLabel.text.toString())
        assertEquals(search.resources.getDimension(R.dimen.wdp302).toInt(), panel.layoutParams.height)

        click(search.mDatabind.tagLayout.getChildAt(2))
        assertEquals(engineUrl("记录10"), shadowOf(page().webView()).lastLoadedUrl)
        assertEquals(2, LitePal.where("keyword = ?", "记录10").findFirst(SearchHistory::class.java).searchCount)

        // the search again moved the tag to the front of a newly opened search page
        click(page().mDatabind.ivHome)
        search = openSearchPage()
        assertEquals("记录10", search.tags().first())
        click((text(search.requireView(), "搜索历史").parent as ViewGroup).getChildAt(1))
        assertEquals(emptyList<String>(), search.tags())
        assertEquals(0, LitePal.findAll(SearchHistory::class.java).size)
        assertTrue(search.noHistory().isShown)
        assertFalse(search.expandBar().isShown)
    }

    /** Search history rules: the newest 50 entries are loaded; the expand bar shows only past 9 entries. */
    @Test
    fun historyKeepsNewestFiftyAndExpandsOnlyPastNine() {
        seedHistory((1..9).map { "词$it" })
        openApp()
        var search = openSearchPage()
        assertEquals(9, search.tags().size)
        assertTrue(search.mDatabind.tagLayout.isShown)
        assertFalse(search.expandBar().isShown)
        assertFalse(search.noHistory().isShown)
        act.pressBack()
        assertTrue(act.topFragment() is AppMainFragment)

        seedHistory((10..55).map { "词$it" })
        search = openSearchPage()
        assertEquals((55 downTo 6).map { "词$it" }, search.tags())
        assertTrue(search.expandBar().isShown)
    }
}
