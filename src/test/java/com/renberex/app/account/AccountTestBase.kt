package com.renberex.app.account

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.IndexGoodSiteAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexMineFragment
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Account and home start-up tests: a device with no account, the window's dialogs, the main pages. */
abstract class AccountTestBase : AppTestBase() {
    @Before
    fun freshDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "3f9a2c7e5d1b4a60")
        server.clearRequests()
    }

    fun ActivityController<MainActivity>.close() {
        if (!get().isDestroyed) pause().stop().destroy()
    }

    fun calls(name: String) = server.requests("/api/v1/yc/$name")

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The views shown in the activity's window, DialogX dialogs included (they sit in the decor view). */
    fun MainActivity.shown(): List<View> = views(window.decorView).filter { it.isShown }

    fun MainActivity.shownText(text: String) = shown().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }

    fun MainActivity.tap(text: String) {
        (shownText(text) ?: throw AssertionError("\"$text\" is not on screen")).performClick()
        idleFor(600)
    }

    fun MainActivity.mainPage() = topFragment() as AppMainFragment

    fun MainActivity.home() = mainPage().childFragmentManager.fragments.filterIsInstance<IndexHomeFragment>().single()

    fun MainActivity.mine() = mainPage().childFragmentManager.fragments.filterIsInstance<IndexMineFragment>().single()

    fun MainActivity.selectTab(id: Int) {
        mainPage().requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = id
        idleFor(500)
    }

    fun MainActivity.gridSites() = (home().mDatabind.gridList.adapter as IndexGoodSiteAdapter).items.map { it.site_name }

    /** Taps the good site at [position], laying the grid out first as a frame would. */
    fun MainActivity.tapSite(position: Int) {
        val grid = home().mDatabind.gridList
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(500)
    }

    /** Waits for the home page's last load (the good sites) to reach the grid. */
    fun MainActivity.waitForSites() = waitUntil(message = "good sites") { gridSites().lastOrNull() == "更多" }
}
