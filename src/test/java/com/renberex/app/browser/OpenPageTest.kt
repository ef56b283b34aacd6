package com.renberex.app.browser

import android.view.inputmethod.EditorInfo
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.SearchIndexFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.model.bean.WebHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OpenPageTest : BrowserTestBase() {

    @Test
    fun searchPageOpensTermsAndUrls() {
        openApp()
        tap(text(home().requireView(), "搜索或输入网址"))
        val search = act.topFragment() as SearchIndexFragment
        search.mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleFor(300)
        assertEquals(search.mDatabind.et1.hint.toString(), ShadowToast.getTextOfLatestToast())
        assertTrue(act.topFragment() is SearchIndexFragment)

        search.mDatabind.et1.setText("星际 归途")
        search.mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleFor(500)
        val page = page()
        val wv = page.webView()
        println("PROBE loaded ${shadowOf(wv).lastLoadedUrl} parent=${wv.parent} destroyed=${shadowOf(wv).wasDestroyCalled()} tag=${page.getNavTag()}")
        assertEquals(engineUrl("星际 归途"), shadowOf(wv).lastLoadedUrl)
        assertEquals(listOf("星际 归途"), LitePal.findAll(SearchHistory::class.java).map { it.keyword })

        val first = engineUrl("星际 归途")
        visit(wv, first, "搜索 - 星际 归途")
        println("PROBE webhistory ${LitePal.findAll(WebHistory::class.java)} et1=${page.mDatabind.et1.text}")

        val site = server.baseUrl() + "web/site/s01"
        page.mDatabind.et1.requestFocus()
        page.mDatabind.et1.setText(site)
        page.mDatabind.et1.onEditorAction(EditorInfo.IME_ACTION_GO)
        idleFor(300)
        assertEquals(site, shadowOf(wv).lastLoadedUrl)
        visit(wv, site, "星河影视")
        println("PROBE back clickable ${page.mDatabind.ivBack.isClickable} fwd ${page.mDatabind.ivForward.isClickable} focus=${page.mDatabind.et1.hasFocus()}")
        page.mDatabind.ivBack.performClick()
        idleFor(300)
        println("PROBE after back url=${wv.url} back ${page.mDatabind.ivBack.isClickable} fwd ${page.mDatabind.ivForward.isClickable}")
        page.mDatabind.ivForward.performClick()
        idleFor(300)
        println("PROBE after fwd url=${wv.url}")
        page.mDatabind.ivRefresh.performClick()
        idleFor(300)
        println("PROBE after refresh last=${shadowOf(wv).lastLoadedUrl}")
        println("PROBE webhistory ${LitePal.findAll(WebHistory::class.java)} search=${LitePal.findAll(SearchHistory::class.java)}")
        page.mDatabind.ivHome.performClick()
        idleFor(500)
        assertTrue(act.topFragment() is AppMainFragment)
    }
}
