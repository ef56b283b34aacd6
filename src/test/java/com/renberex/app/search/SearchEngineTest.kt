package com.renberex.app.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.app.adapter.SearchEngineAdapter
import com.renberex.app.appViewModel
import com.renberex.app.browser.BrowserTestBase
import com.renberex.app.fragment.SearchEngineFragment
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The default search engine, chosen from the search config, stored and used by the next search. */
class SearchEngineTest : BrowserTestBase() {

    /** Taps the engine icon in the home search box: the engine page opens. */
    private fun openEnginePage(): SearchEngineFragment {
        click((text(home().requireView(), "搜索或输入网址").parent as ViewGroup).getChildAt(0))
        return act.topFragment() as SearchEngineFragment
    }

    private fun RecyclerView.names() = (adapter as SearchEngineAdapter).items.map { it.name }

    /** The rows whose check mark is shown. */
    private fun RecyclerView.checked(): List<Int> = (0 until adapter!!.itemCount).filter {
        scrollToPosition(it)
        idleFor(50)
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_selected).isShown
    }

    @Test
    fun chosenEngineIsStoredAndSearchesNext() {
        openApp()
        var engines = openEnginePage().mDatabind.resultList
        assertEquals(listOf("百度", "必应", "搜狗", "360搜索", "神马"), engines.names())
        assertEquals(listOf(0), engines.checked())

        engines.tapRow(2)
        assertEquals(listOf(2), engines.checked())
        val sogou = AppSettings.searchEngine!!
        assertEquals("搜狗", sogou.name)
        assertEquals(sogou.url, appViewModel.searchSiteConfig.value!!.url)

        act.pressBack()
        openSearchPage().submit("山海之间")
        assertEquals(sogou.url + java.net.URLEncoder.encode("山海之间", "UTF-8"), shadowOf(page().webView()).lastLoadedUrl)

        // the page opened again shows the stored choice
        click(page().mDatabind.ivHome)
        engines = openEnginePage().mDatabind.resultList
        assertEquals(listOf(2), engines.checked())
    }
}
