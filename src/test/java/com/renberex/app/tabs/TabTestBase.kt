package com.renberex.app.tabs

import androidx.fragment.app.Fragment
import com.renberex.app.AppTestBase
import com.renberex.app.activity.MainActivity
import org.junit.Assert.assertEquals

/** Starts the program and switches the bottom bar to a tab; then drives pages as a user does. */
abstract class TabTestBase : AppTestBase() {
    lateinit var main: MainActivity

    /** [ready]: what the user waits for on the home page before tapping the tab. */
    inline fun <reified T : Fragment> openTab(itemId: Int, noinline ready: () -> Boolean = { true }): T {
        main = startApp().get()
        waitUntil(message = "home page ready", condition = ready)
        return main.selectTab<T>(itemId)
    }

    fun top(): Fragment? = main.topFragment()

    /** Clicks a view and checks that the page it opens is on top, then goes back. */
    fun assertOpens(page: Class<out Fragment>, click: () -> Unit): Fragment {
        click()
        idleFor(500)
        val opened = top()!!
        assertEquals(page, opened.javaClass)
        main.pressBack()
        return opened
    }
}
