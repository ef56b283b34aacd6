/*
 * Checks the find bar against the WebView's own engine calls. findCalls puts a proxy in place of
 * the WebView's private provider: the proxy logs find calls and forwards every call. found then
 * delivers the engine's result through the FindListener the page registered. The page is loaded
 * before the proxy goes in, so only the calls made by the find bar are logged. The counter reads
 * active + 1 over the count.
 */
package com.renberex.app.browser

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** The find bar searches the page, steps through the matches, shows i/n and clears on close. */
class FindInPageTest : BrowserTestBase() {

    /** Records the find calls that reach the WebView's engine (the rest go on to it unchanged). */
    private fun findCalls(wv: WebView): MutableList<String> {
        val calls = mutableListOf<String>()
        val engine = ReflectionHelpers.getField<Any>(wv, "mProvider")
        val type = Class.forName("android.webkit.WebViewProvider")
        ReflectionHelpers.setField(wv, "mProvider", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            if (m.name.startsWith("find") || m.name == "clearMatches") calls.add(m.name + (a?.toList() ?: ""))
            // Logged or not, every call goes on to the saved provider, so the WebView works as
            // before.
            m.invoke(engine, *(a ?: emptyArray()))
        })
        return calls
    }

    /** The engine's answer: match [active] (from 0) of [count]. */
    private fun found(wv: WebView, active: Int, count: Int) {
        // The result is delivered by the test itself, with isDoneCounting true, and the idle lets
        // the counter update.
        ReflectionHelpers.getField<WebView.FindListener>(wv, "mFindListener").onFindResultReceived(active, count, true)
        idleFor(100)
    }

    @Test
    fun findBarSearchesStepsCountsAndClears() {
        openApp()
        val url = server.baseUrl() + "web/site/s01"
        openSearchPage().submit(url)
        val page = page()
        val wv = page.webView()
        visit(wv, url, "星河影视")
        val calls = findCalls(wv)
        val b = page.mDatabind
        webTool(page, 1)
        assertEquals(View.VISIBLE, b.clTitle.visibility)
        assertEquals(View.GONE, b.clContent.visibility)

        // With the field empty, no engine call is made, as the empty log checked next shows.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(emptyList<String>(), calls)
        b.etSearch.setText("影视")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Active 0 of 3 is shown as "1/3".
        found(wv, 0, 3)
        val counter = find(b.clTitle) { it is TextView && it !== b.etSearch } as TextView
        assertEquals("1/3", counter.text.toString())
        // Going by the final log, vDivider steps forward (findNext true) and vLine steps back
        // (findNext false).
        b.vDivider.performClick()
        found(wv, 1, 3)
        assertEquals("2/3", counter.text.toString())
        b.vLine.performClick()
        found(wv, 0, 3)
        assertEquals("1/3", counter.text.toString())

        // Closing clears the matches and swaps the find bar back for the content bar.
        b.ivClose.performClick()
        idleFor(100)
        assertEquals(View.GONE, b.clTitle.visibility)
        assertEquals(View.VISIBLE, b.clContent.visibility)
        assertEquals(listOf("findAllAsync[影视]", "findNext[true]", "findNext[false]", "clearMatches"), calls)
    }
}
