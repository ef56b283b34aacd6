package com.renberex.app.sites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.IndexGoodSiteAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertTrue

/** Starts the program (terms already agreed) and drives the site, bookmark and history pages. */
abstract class SitesTestBase : AppTestBase() {
    lateinit var main: MainActivity

    /** startApp, then waits for the home grid (own sites, then the server's good sites, then "更多"). */
    fun open(): MainActivity {
        AppSettings.saveUserPermission(true)
        main = startApp().get()
        waitUntil(message = "good sites") { grid().lastOrNull() == "更多" }
        return main
    }

    fun top(): Fragment = main.topFragment()!!

    inline fun <reified T : Fragment> topAs(): T = top().also { assertTrue("top is ${it.javaClass}", it is T) } as T

    /** The home page, also while other pages lie over the main page. */
    fun home() = main.supportFragmentManager.fragments.filterIsInstance<AppMainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<IndexHomeFragment>().single()

    fun grid() = (home().mDatabind.gridList.adapter as IndexGoodSiteAdapter).items.map { it.site_name }

    /** Taps the home grid's site at [position] (a grid that never scrolls: laid out whole). */
    fun tapSite(position: Int) {
        val grid = home().mDatabind.gridList
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(500)
    }

    /** A browser page keeps the back key for its own history: its home button leaves it. */
    fun leavePage() {
        topAs<WebPageFragment>().mDatabind.ivHome.performClick()
        idleFor(500)
        topAs<AppMainFragment>()
    }

    /** The Mine tab of the bottom bar. */
    fun mine(): IndexMineFragment {
        val page = top() as AppMainFragment
        page.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_setting
        idleFor(500)
        return page.childFragmentManager.fragments.filterIsInstance<IndexMineFragment>().single()
    }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** Shown views of the window, DialogX dialogs (in the decor view) included. */
    fun shown(): List<View> = views(main.window.decorView).filter { it.isShown }

    fun shownText(text: String) = shown().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }

    /** Taps the shown text (the row of a dialog's menu is the clickable parent of its label). */
    fun tap(text: String) {
        var v: View? = shownText(text) ?: throw AssertionError("\"$text\" is not on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idleFor(600)
    }

    /** The history page's clear button, then the menu's "清空". */
    fun clearAll() {
        topAs<BrowserHistoryFragment>().mDatabind.backImage.performClick()
        idleFor(600)
        tap("清空")
        idleFor(500)
    }

    /** The shown list whose adapter is an [A], once its first load has replaced the loading page. */
    inline fun <reified A> list(): RecyclerView {
        var found: RecyclerView? = null
        waitUntil(message = "list of ${A::class.simpleName}") {
            found = shown().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is A }
            found != null
        }
        return found!!
    }

    /** Taps the child view [id] of list row [position]. */
    fun RecyclerView.clickChild(position: Int, id: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        scrollToPosition(position)
        idleFor(50)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idleFor(600)
    }
}
