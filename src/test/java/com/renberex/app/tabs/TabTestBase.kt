package com.renberex.app.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.fragment.AppMainFragment
import org.junit.Assert.assertEquals

/** Starts the program and switches the bottom bar to a tab; then drives pages as a user does. */
abstract class TabTestBase : AppTestBase() {
    lateinit var main: MainActivity

    /** [ready]: what the user waits for on the home page before tapping the tab. */
    inline fun <reified T : Fragment> openTab(itemId: Int, noinline ready: () -> Boolean = { true }): T {
        main = startApp().get()
        waitUntil(message = "home page ready", condition = ready)
        val home = main.topFragment() as AppMainFragment
        home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = itemId
        idleFor(500)
        return home.childFragmentManager.fragments.first { it is T } as T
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

    fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
        else -> null
    }
}
