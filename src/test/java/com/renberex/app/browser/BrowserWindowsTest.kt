/*
 * Runs the multi-window flow end to end: a search opens a new page, the page's window counter
 * opens the windows page, and that page's grid lists one nav tag per window with the home tag
 * first. Each helper returns the fragment that is then on top, so the test steps from page to
 * windows page and back. The grid tags are checked against the pages' own nav tags and, after
 * close-all, against MultiWindowManager.pages. Safe mode is switched by the windows page's title
 * and keeps its own list, which holds the home tag and its own windows.
 */
package com.renberex.app.browser

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.app.adapter.MultiWindowAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.MultiWindowFragment
import com.renberex.app.fragment.SearchIndexFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.MultiWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Browser windows, the windows page and safe mode's own windows. */
class BrowserWindowsTest : BrowserTestBase() {

    /**
     * Needs the search page on top. The submit opens a new WebPageFragment, and a full page load
     * is then replayed at the engine URL so the window has a URL and a title.
     */
    private fun searchInNewWindow(text: String): WebPageFragment {
        (act.topFragment() as SearchIndexFragment).submit(text)
        val page = page()
        visit(page.webView(), engineUrl(text), text)
        return page
    }

    /** Taps the page's window counter: the windows page opens over it. */
    private fun windowsOf(page: WebPageFragment): MultiWindowFragment {
        // click idles 500 ms, so the windows page is on top when topFragment is read.
        click(page.mDatabind.tvTitle)
        return act.topFragment() as MultiWindowFragment
    }

    private val MultiWindowFragment.grid: RecyclerView get() = mDatabind.recyclerView
    /**
     * The tags in grid order. Comparing them with getNavTag of the pages makes the grid's order
     * and membership checkable.
     */
    private val MultiWindowFragment.tags get() = (grid.adapter as MultiWindowAdapter).items.map { it.tagName }

    /**
     * Clicks a view inside the cell, not the cell itself, because the cell's image and its close
     * button act differently. The 1.5 s idle lets a switch or close settle before the next check.
     */
    private fun RecyclerView.tapIn(position: Int, id: Int) {
        scrollToPosition(position)
        idleFor(100)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idleFor(1500)
    }

    /** The "+" of the windows page's bottom bar (between 无痕 and 关闭全部). */
    private fun MultiWindowFragment.newWindow() {
        // Index 2 of the bar holding the title is the "+". Any reordering of that bar changes
        // which child is clicked.
        click((mDatabind.titleTextView.parent as ViewGroup).getChildAt(2))
    }

    @Test
    fun windowsOpenSwitchCloseResetAndSafeModeKeepsItsOwn() {
        openApp()
        // Taken first because the home window heads every list, safe mode's included.
        val homeTag = (act.topFragment() as AppMainFragment).getNavTag()
        openSearchPage()
        val first = searchInNewWindow("雾城追凶2")
        var windows = windowsOf(first)
        assertEquals(listOf(homeTag, first.getNavTag()), windows.tags)
        // Entry 1 is the page window, and it holds a capture once its load has been replayed.
        assertNotNull((windows.grid.adapter as MultiWindowAdapter).items[1].capture)

        windows.newWindow()
        assertTrue(act.topFragment() is SearchIndexFragment)
        val second = searchInNewWindow("星际归途2")
        assertNotSame(first, second)
        windows = windowsOf(second)
        assertEquals(listOf(homeTag, first.getNavTag(), second.getNavTag()), windows.tags)

        // The image of entry 1 brings back the same fragment instance, with its URL kept.
        windows.grid.tapIn(1, R.id.iv_image)
        assertTrue(act.topFragment() === first)
        assertEquals(engineUrl("雾城追凶2"), first.webView().url)

        windows = windowsOf(first)
        // Closes entry 2 (the second window) while the first is on top.
        windows.grid.tapIn(2, R.id.iv_close)
        assertEquals(listOf(homeTag, first.getNavTag()), windows.tags)
        assertFalse(second.isAdded)
        assertTrue(act.topFragment() === first) // closing shows the window before it
        windows = windowsOf(first)
        // rightTextView clears every window but home. The grid drops them at once, but the return
        // to the main page and the removal of the fragments need the 1.5 s idle.
        windows.mDatabind.rightTextView.performClick()
        assertEquals(listOf(homeTag), windows.tags) // the closed windows leave the grid at once
        idleFor(1500)
        assertTrue(act.topFragment() is AppMainFragment)
        assertFalse(first.isAdded)
        assertEquals(listOf(homeTag), MultiWindowManager.pages.map { it.getNavTag() })

        // safe mode: its own list, with the home page; its windows stay out of the normal list
        val at = IntArray(2)
        home().requireView().getLocationInWindow(at)
        tapAt(at[0] + home().requireView().width - 34, at[1] + 24) // the window button, top right of home
        windows = act.topFragment() as MultiWindowFragment
        // A tap on the title toggles safe mode. The second tap, further down, turns it off.
        click(windows.mDatabind.titleTextView)
        assertTrue(AppSettings.isWebSafeMode)
        windows.newWindow()
        val secret = searchInNewWindow("林远航")
        // A window opened in safe mode carries "-safe-" in its nav tag.
        assertTrue(secret.getNavTag()!!.contains("-safe-"))
        windows = windowsOf(secret)
        assertEquals(listOf(homeTag, secret.getNavTag()), windows.tags)
        click(windows.mDatabind.titleTextView)
        assertFalse(AppSettings.isWebSafeMode)
        // With safe mode off, the grid shows the normal list again, which after close-all holds
        // only home.
        assertEquals(listOf(homeTag), windows.tags)
    }
}
