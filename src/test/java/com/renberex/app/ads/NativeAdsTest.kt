package com.renberex.app.ads

import android.view.View
import androidx.databinding.DataBindingUtil
import com.renberex.app.R
import com.renberex.app.browser.BrowserTestBase
import com.renberex.app.databinding.FragmentVideoDetailBinding
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.model.bean.AdRecordBean
import com.renberex.app.model.bean.AdSceneBean
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.pip.FloatView
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * For an account that is not VIP (the stand-in server's device sign-in), the native ads are
 * created at start, load on entering the browser or the video page and show (through the ad
 * stand-in) on leaving it, counted per day in the ad record.
 */
class NativeAdsTest : BrowserTestBase() {
    private var player: BaseVideoView<*>? = null
    private val record get() = AppSettings.adRecord

    /** The shared player outlives a test: leave fullscreen and the floating window first. */
    @After
    fun closePlayer() {
        val p = player ?: return
        if (p.isFullScreen) act.findViewById<View>(R.id.fullscreen)?.performClick()
        (p.parent as? FloatView)?.findViewById<View>(R.id.btn_close)?.performClick()
    }

    /** A returning user (the terms agreed on an earlier start: the first start creates no ads). */
    private fun openAgain() {
        AppSettings.saveUserPermission(true)
        openApp()
        // the home pop-up may come after openApp looked for it
        waitUntil(message = "home config") { AppSettings.homePopConfig != null }
        idleFor(500)
        closeHomePopup()
    }

    /** Home → search → a result page, then the page's home button. */
    private fun browseAndGoHome() {
        openSearchPage().submit("星际 归途")
        click(page().mDatabind.ivHome)
    }

    @Test
    fun adsLoadOnEnteringAndShowOnLeavingTheBrowserAndTheVideoPage() {
        VideoHistory("影片甲", videoUrl = server.baseUrl() + "media/1/mp4/1.mp4", updateTime = 2000).save()
        openAgain()
        waitUntil(message = "free plays from the config") { record.router.freeCount == 2 }
        // a blank search opens no page, so no ad
        openSearchPage().submit("")
        act.pressBack()
        assertEquals(0, record.browser.count)
        browseAndGoHome()
        assertEquals(1, record.browser.count)
        assertTrue(DateUtils.isSameDay(record.browser.time))
        browseAndGoHome()
        assertEquals(2, record.browser.count)

        // Mine → recent watch → the video page, then back
        val video = act.selectTab<IndexMineFragment>(R.id.menu_setting).playFirstWatched(1)
        player = DataBindingUtil.getBinding<FragmentVideoDetailBinding>(video.requireView())!!.flVideo.getChildAt(0) as BaseVideoView<*>
        assertEquals(0, record.videoBack.count)
        act.pressBack()
        assertTrue(act.topFragment() is AppMainFragment)
        assertEquals(1, record.videoBack.count)
        // each ad counts only its own place; the rest of the record (the config's free plays) is kept
        assertEquals(2, record.browser.count)
        assertEquals(AdSceneBean(4, 0, 2, 0L), record.router)
    }

    @Test
    fun browserAdStopsAtTheDailyCapAndStartsOverOnANewDay() {
        AppSettings.saveAdRecord(AdRecordBean(browser = AdSceneBean(3, 2, 0, System.currentTimeMillis())))
        openAgain()
        browseAndGoHome()
        assertEquals(3, record.browser.count)
        val capped = record.browser
        // the day's three are shown: no fourth
        browseAndGoHome()
        assertEquals(capped, record.browser)

        // the last one was yesterday: shown again, and the day's count starts over
        AppSettings.saveAdRecord(record.copy(browser = capped.copy(time = capped.time - 86_400_000L)))
        browseAndGoHome()
        assertEquals(1, record.browser.count)
        assertTrue(DateUtils.isSameDay(record.browser.time))
    }
}
