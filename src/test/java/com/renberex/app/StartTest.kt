/*
 * Robolectric tests of start-up and leaving, run through AppTestBase's startApp and helpers: the
 * start chain and bottom-bar switching, back handling up to exit, and a splash closed early. Each
 * test starts from the cleared process state the base class restores after every test.
 */
package com.renberex.app

import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.activity.SplashActivity
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.AppSettingsFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.IndexMineFragment
import db.DbQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoViewManager

class StartTest : AppTestBase() {
    /** The start-up chain runs, the splash opens the main window, the bottom bar switches pages. */
    @Test
    fun startOpensHomeAndBottomBarSwitchesPages() {
        val main = startApp()
        // Each assertion checks one library or singleton that start-up sets up; a missing one
        // fails here rather than on some later page.
        val app = App.getApp()
        assertTrue(Fresco.hasBeenInitialized())
        assertNotNull(com.kongzue.dialogx.interfaces.BaseDialog.getApplicationContext())
        assertNotNull(VideoViewManager.getConfig().mPlayerFactory)
        assertNotNull(app.getCookieJar())
        assertNotNull(App.getAppViewModel())
        // Reading the history table only proves the database opened; a query that throws fails the
        // test.
        DbQuery.findAll(com.renberex.app.model.bean.WebHistory::class.java)

        val home = main.get().topFragment() as AppMainFragment
        val nav = home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.main_viewpager)
        // Page indexes follow the tabs: home 0, menu_local 1, menu_setting 2.
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = R.id.menu_local
        idleFor(500)
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = R.id.menu_setting
        idleFor(500)
        assertEquals(2, pager.currentItem)
        // Once every tab has been visited, all three pages must be attached under the main page's
        // child manager.
        val pages = home.childFragmentManager.fragments
        assertTrue(pages.any { it is IndexHomeFragment && it.isAdded })
        assertTrue(pages.any { it is IndexLocalFragment && it.isAdded })
        assertTrue(pages.any { it is IndexMineFragment && it.isAdded })
    }

    /** Back on a pushed page pops the stack; on home the first back hints, a second one ends the app. */
    @Test
    fun backPopsPagesThenAsksTwiceToExit() {
        val main = startApp()
        val mine = main.get().selectTab<IndexMineFragment>(R.id.menu_setting)
        mine.mDatabind.recentRecycler.clickItem(5) // 软件设置
        assertTrue(main.get().topFragment() is AppSettingsFragment)

        main.get().pressBack()
        assertTrue(main.get().topFragment() is AppMainFragment)

        main.get().pressBack()
        // The first back on the main page only shows the hint toast and leaves the activity
        // running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.get().isFinishing)

        // The second back calls System.exit(0); exitStatusOf turns that into the returned 0, and a
        // null would mean the app never asked to exit.
        assertEquals(0, exitStatusOf { main.get().pressBack() })
        assertTrue(main.get().isFinishing)
    }

    /** Leaving the splash before its 2 s opens no main window. */
    @Test
    fun leavingTheSplashEarlyOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleFor(500)
        // The splash is destroyed 500 ms in; another 2,000 ms passes, beyond its 2 s delay, so a
        // null next activity shows the pending start did not fire after destruction.
        splash.pause().stop().destroy()
        idleFor(2_000)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
