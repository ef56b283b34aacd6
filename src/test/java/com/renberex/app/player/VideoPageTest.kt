package com.renberex.app.player

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.VideoSpeedAdapter
import com.renberex.app.databinding.FragmentVideoDetailBinding
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.CaptureViewerFragment
import com.renberex.app.fragment.CommonWebViewFragment
import com.renberex.app.fragment.DownloadCenterFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.VideoRouterHostFragment
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.PlayerPosHistory
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.pip.FloatView
import com.renberex.app.pip.PIPManager
import app.ui.config.PathConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import xyz.doikki.videoplayer.player.BaseVideoView
import java.io.File

/** The video page (VideoDetailFragment) reached from the Mine tab's watch history, and its player. */
@Config(qualifiers = "w360dp-h800dp")
class VideoPageTest : AppTestBase() {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var page: VideoDetailFragment
    private lateinit var views: FragmentVideoDetailBinding
    private lateinit var player: BaseVideoView<*>
    private val urlA get() = server.baseUrl() + "media/1/mp4/1.mp4"
    private val urlB get() = server.baseUrl() + "media/3/hnm3u8/1.m3u8"

    /**
     * The shared player outlives a test: leave fullscreen and the floating window as a user would,
     * then close the app, which releases the player.
     */
    @After
    fun closeApp() {
        if (!::app.isInitialized) return
        if (player.isFullScreen) main.findViewById<View>(R.id.fullscreen).performClick()
        (player.parent as? FloatView)?.findViewById<View>(R.id.btn_close)?.performClick()
        app.pause().stop().destroy()
    }

    /** Two watched videos (A newest, A stopped at 12 s), then Mine tab → tap A in "recent watch". */
    private fun openVideoA() {
        VideoHistory("正在播放影片甲", videoUrl = urlA, updateTime = 2000, createTime = 1000).save()
        VideoHistory("影片乙", videoUrl = urlB, updateTime = 1000, createTime = 1000).save()
        PlayerPosHistory(urlA, 12_000).save()
        server.clearRequests()
        app = startApp()
        main = app.get()
        page = main.selectTab<IndexMineFragment>(R.id.menu_setting).playFirstWatched(2)
        views = DataBindingUtil.getBinding(page.requireView())!!
        player = views.flVideo.getChildAt(0) as BaseVideoView<*>
    }

    /**
     * The media engine reports the stream ready (Robolectric's decoders play nothing), once it has
     * given up on the stand-in's file on its own thread, so that its error comes before and not after.
     */
    private fun engineReady() {
        runCatching { waitUntil(3000) { player.currentPlayState == BaseVideoView.STATE_ERROR } }
        player.onPrepared()
        idleFor(100)
    }

    private fun tapMenu(code: Int) = views.rvList.clickItem(code)

    private fun tapControl(id: Int) {
        main.findViewById<View>(id).performClick()
        idleFor(700)
    }

    private fun <T> dialogList(adapterClass: Class<T>): RecyclerView {
        val found = allViews(main.window.decorView).filter { it is RecyclerView && adapterClass.isInstance(it.adapter) && it.isAttachedToWindow }
        assertEquals("one open dialog list", 1, found.size)
        return found[0] as RecyclerView
    }

    @Test
    fun watchHistoryOpensPageThatResumesAndReplaysFromItsList() {
        openVideoA()
        DownloadRecord().apply { sourcePageTitle = "影片甲"; url = urlA }.save()
        // plays A with the page's User-Agent, and the opened row moved to the top
        waitUntil(message = "A requested") { server.requests("/media/1/mp4/1.mp4").isNotEmpty() }
        assertTrue(server.requests("/media/1/mp4/1.mp4")[0].header("User-Agent")!!.contains("Mobile Safari"))
        assertTrue(LitePal.where("videoUrl=?", urlA).findFirst(VideoHistory::class.java).updateTime > 2000)
        engineReady()
        assertEquals(12_000L, player.currentPosition)
        // once playing, a frame is taken as the thumbnail of A's records; Robolectric draws a
        // blank frame, too small to keep, so the download record gets no thumbnail
        player.onInfo(3, 0)
        idleFor(1100)
        assertNull(LitePal.where("url=?", urlA).findFirst(DownloadRecord::class.java).thumb)
        // the page's own history list, newest first: tap B
        waitUntil(message = "page history") { views.xrvList.adapter?.itemCount == 2 }
        views.xrvList.clickItem(1)
        waitUntil(message = "B requested") { server.requests("/media/3/hnm3u8/1.m3u8").isNotEmpty() }
        val rows = LitePal.order("updateTime desc").find(VideoHistory::class.java)
        assertEquals(listOf(urlB, urlA), rows.map { it.videoUrl })
        engineReady()
        assertEquals("B has no saved position", 0L, player.currentPosition)
        assertEquals(12_000, LitePal.where("playUrl=?", urlA).findFirst(PlayerPosHistory::class.java).pos)
    }

    @Test
    fun speedDialogsSetThePlayersSpeedFromThePresets() {
        openVideoA()
        engineReady()
        // portrait: the page's 倍速 menu, 2nd preset
        tapMenu(3)
        dialogList(VideoSpeedAdapter::class.java).clickItem(1)
        assertEquals(2f, player.speed)
        // fullscreen with a portrait frame still gets the bottom dialog; closing it keeps the speed
        player.onVideoSizeChanged(720, 1280)
        tapControl(R.id.fullscreen)
        assertTrue(player.isFullScreen)
        tapControl(R.id.tv_pip_speed)
        val portrait = dialogList(VideoSpeedAdapter::class.java)
        (portrait.parent as View).findViewById<View>(R.id.iv_close).performClick()
        idleFor(500)
        assertEquals(2f, player.speed)
        // a landscape frame in fullscreen: the side dialog, with 2x marked; last preset
        player.onVideoSizeChanged(1280, 720)
        tapControl(R.id.tv_pip_speed)
        val land = dialogList(VideoSpeedAdapter::class.java)
        val presets = (land.adapter as VideoSpeedAdapter).items
        assertEquals(listOf(3f, 2f, 1.5f, 1.25f, 1f, 0.75f), presets.map { it.speed })
        assertEquals(listOf(2f), presets.filter { it.selected }.map { it.speed })
        land.clickItem(5)
        assertEquals(0.75f, player.speed)
    }

    @Test
    fun floatingWindowAsksPermissionThenCarriesThePlayerAndBringsItBack() {
        openVideoA()
        ShadowSettings.setCanDrawOverlays(false)
        tapMenu(2)
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        assertEquals(Uri.parse("package:" + main.packageName), ask.intent.data)
        assertFalse(PIPManager.getInstance().isFloating())
        // granted in the system screen
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null)
        idleFor(300)
        val context = RuntimeEnvironment.getApplication()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java))
        val window = windows.views.filterIsInstance<FloatView>().single()
        assertSame(window, player.parent)
        assertEquals(0, views.flVideo.childCount)
        // back leaves the page while the window plays on
        main.pressBack()
        assertTrue(main.topFragment() is AppMainFragment)
        // the window's close button: the player goes back into the page and the app reopens it
        shadowOf(context.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            id = 7; topActivity = ComponentName(main, MainActivity::class.java)
        }))
        window.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(windows.views.contains(window))
        assertSame(views.flVideo, player.parent)
        assertFalse(PIPManager.getInstance().isFloating())
        idleFor(1100)
        app.newIntent(shadowOf(context).nextStartedActivity)
        idleFor(300)
        assertSame(page, main.topFragment())
    }

    @Test
    fun screenshotOpensTheCaptureViewerAndBackKeepsTheVideo() {
        openVideoA()
        engineReady()
        tapMenu(1)
        idleFor(300)
        val shot = (main.topFragment() as CaptureViewerFragment).requireArguments()
        val path = File(shot.getString("_capturePath")!!)
        assertEquals(PathConfig.captureDir, path.parent)
        assertTrue(path.name, path.name.endsWith(".cache"))
        assertEquals("私密空间", shot.getString("_title"))
        assertEquals("私密空间", (main.topFragment() as CaptureViewerFragment).mDatabind.tbBar.tv_center_title!!.text.toString())
        // back to the page: the video is where it was
        main.pressBack()
        assertSame(page, main.topFragment())
        assertEquals(12_000L, player.currentPosition)
        // from the fullscreen controller: fullscreen is left first
        tapControl(R.id.fullscreen)
        tapControl(R.id.tv_pip_capture)
        assertFalse(player.isFullScreen)
        assertTrue(main.topFragment() is CaptureViewerFragment)
    }

    @Test
    fun shareSendsTitleAndAddress() {
        openVideoA()
        assertTrue(views.rvList.showsEveryItem())
        tapMenu(0)
        assertEquals("影片甲\n$urlA", main.sharedIntent().getStringExtra(Intent.EXTRA_TEXT))
        tapControl(R.id.fullscreen)
        tapControl(R.id.tv_pip_share)
        assertFalse(player.isFullScreen)
        assertEquals("影片甲\n$urlA", main.sharedIntent().getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun otherControllerButtonsReachThePage() {
        openVideoA()
        // 下载: queued under the page's title, then the download centre
        tapControl(R.id.tv_pip_download)
        assertTrue(main.topFragment() is DownloadCenterFragment)
        assertEquals("影片甲", LitePal.where("url=?", urlA).findFirst(DownloadRecord::class.java).sourcePageTitle)
        main.pressBack()
        // 历史 (fullscreen row): the watch-history tab
        tapControl(R.id.fullscreen)
        tapControl(R.id.tv_pip_history)
        assertFalse(player.isFullScreen)
        assertEquals(2, (main.topFragment() as BrowserHistoryFragment).requireArguments().getInt("_cur_tab_index"))
        main.pressBack()
        // 反馈 (fullscreen title bar): the feedback web page
        tapControl(R.id.fullscreen)
        tapControl(R.id.tv_pip_feedback)
        assertFalse(player.isFullScreen)
        assertTrue(main.topFragment() is CommonWebViewFragment)
        main.pressBack()
        assertSame(page, main.topFragment())
        // 线路: the other-lines search, with no keyword
        tapControl(R.id.fullscreen)
        tapControl(R.id.tv_pip_lines)
        assertFalse(player.isFullScreen)
        assertTrue(main.supportFragmentManager.fragments.any {
            it is VideoRouterHostFragment && it.arguments?.getString("_keyword") == ""
        })
    }
}
