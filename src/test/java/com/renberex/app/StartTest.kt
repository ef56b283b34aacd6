package com.renberex.app

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.IndexMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun splashOpensMainWithHome() {
        val main = startApp()
        val home = main.get().topFragment() as AppMainFragment
        val nav = home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.main_viewpager)
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = R.id.menu_local
        idleFor(500)
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = R.id.menu_setting
        idleFor(500)
        assertEquals(2, pager.currentItem)
        val pages = home.childFragmentManager.fragments
        assertTrue(pages.any { it is IndexHomeFragment && it.isAdded })
        assertTrue(pages.any { it is IndexLocalFragment && it.isAdded })
        assertTrue(pages.any { it is IndexMineFragment && it.isAdded })
    }
}
