package com.renberex.app.sites

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.AppTestBase
import com.renberex.app.activity.MainActivity
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.BrowserHistoryFragment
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
        main.waitForSites()
        return main
    }

    fun top(): Fragment = main.topFragment()!!

    inline fun <reified T : Fragment> topAs(): T = top().also { assertTrue("top is ${it.javaClass}", it is T) } as T

    /** A browser page keeps the back key for its own history: its home button leaves it. */
    fun leavePage() {
        topAs<WebPageFragment>().mDatabind.ivHome.performClick()
        idleFor(500)
        topAs<AppMainFragment>()
    }

    /** The history page's clear button, then the menu's "清空". */
    fun clearAll() {
        topAs<BrowserHistoryFragment>().mDatabind.backImage.performClick()
        idleFor(600)
        main.tap("清空")
        idleFor(500)
    }

    /** The shown list whose adapter is an [A], once its first load has replaced the loading page. */
    inline fun <reified A> list(): RecyclerView {
        var found: RecyclerView? = null
        waitUntil(message = "list of ${A::class.simpleName}") {
            found = main.shown().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is A }
            found != null
        }
        return found!!
    }
}
