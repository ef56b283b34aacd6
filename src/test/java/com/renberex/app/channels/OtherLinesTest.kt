package com.renberex.app.channels

import android.view.View
import android.view.ViewGroup
import com.renberex.app.R
import com.renberex.app.adapter.VideoRouterAdapter
import com.renberex.app.adapter.VideoRouterDetailAdapter
import com.renberex.app.databinding.FragmentVideoRouterBinding
import com.renberex.app.databinding.FragmentVideoRouterDetailBinding
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.VideoRouterDetailFragment
import com.renberex.app.fragment.VideoRouterFragment
import com.renberex.app.fragment.VipPayFragment
import com.renberex.app.model.bean.AdRecordBean
import com.renberex.app.model.bean.AdSceneBean
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.VodHistory
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

/** Other lines of a video (search/vod), their routes and episodes, the free quota, the VIP dialog. */
class OtherLinesTest : ChannelsTestBase() {
    private val vodSearch = "/api/v1/yc/search/vod"
    private val onRedBull = listOf(1, 2, 3, 4, 6, 8, 10, 12, 13, 14, 17, 20) // vods on route hnm3u8

    private fun searchPage(): FragmentVideoRouterBinding {
        waitUntil(message = "lines dialog") { linesPage() is VideoRouterFragment }
        return linesPage()!!.binding()
    }

    private fun FragmentVideoRouterBinding.results(): List<String?> {
        waitUntil(message = "lines found") { (rvList.adapter?.itemCount ?: 0) > 0 }
        return (rvList.adapter as VideoRouterAdapter).items.map { it.vod_name }
    }

    /** Row [row] of the found videos → its routes and episodes. */
    private fun FragmentVideoRouterBinding.open(row: Int): FragmentVideoRouterDetailBinding {
        rvList.clickChild(row, R.id.tv_btn_1)
        waitUntil(message = "lines detail") { linesPage() is VideoRouterDetailFragment }
        val detail = linesPage()!!.binding<FragmentVideoRouterDetailBinding>()
        waitUntil(message = "routes") { detail.tabTag.tabCount > 0 }
        return detail
    }

    private fun FragmentVideoRouterDetailBinding.episodes() = (rvList.adapter as VideoRouterDetailAdapter).items.map { it.play_url }

    /** The VIP dialog's views: (watch an ad, buy VIP, cancel). */
    private fun vipDialog(): Triple<View, View, View> {
        waitUntil(message = "VIP dialog") { shownView(R.id.cl_vip) != null }
        val root = shownView(R.id.cl_vip)!!.parent as View
        return Triple(root.findViewById(R.id.cl_view_ad), root.findViewById(R.id.cl_vip), root.findViewById(R.id.tv_cancel))
    }

    private fun shownView(id: Int) = main.window.decorView.findViewsOf(View::class.java).lastOrNull { it.id == id }

    private fun assertPlays(page: VideoDetailFragment, url: String) {
        waitUntil(message = "playing $url") { page.mViewModel.videoArgs.value?.videoUrl == url }
        val row = LitePal.where("videoUrl=?", url).findFirst(VideoHistory::class.java)
        assertEquals(2, row.videoSource) // a line found by search
        assertEquals(url.split("/").let { it[it.size - 2] }, row.videoVod)
        idleFor(1000)
        assertNull("lines dialog closed", linesPage())
        waitUntil(message = "player asked for it") { server.requests(url.removePrefix(server.baseUrl().dropLast(1))).isNotEmpty() }
    }

    @Test
    fun linesSearchShowsRoutesAndEpisodesThenFreePlaysThenAdOrVip() {
        AppSettings.saveTipRouter(true) // the page's own first check is another test's
        val page = openWatched(VideoHistory("雾城追凶 第1集", videoUrl = media(3, "hnm3u8", 1)))
        waitUntil(message = "free plays from the config") { AppSettings.adRecord.router.freeCount == 2 }

        // 线路 menu: a blank search; searching nothing asks for a title
        page.views().rvList.clickItem(4)
        val search = searchPage()
        assertEquals(View.VISIBLE, search.groupTwo.visibility)
        server.clearRequests()
        search.ivSearch.performClick()
        assertEquals("输入片名搜索同线路资源", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests(vodSearch).isEmpty())
        search.etInput.setText("雾城")
        search.ivSearch.performClick()
        assertEquals(listOf("雾城追凶2", "雾城追凶"), search.results())
        assertEquals("雾城", server.requests(vodSearch).single().param("wd"))

        // 雾城追凶: two routes of 24 episodes; entering spends a free play, the episode plays at once
        var detail = search.open(1)
        assertEquals(2, detail.tabTag.tabCount)
        assertEquals((1..24).map { media(3, "hnm3u8", it) }, detail.episodes())
        detail.tabTag.getTabAt(1)!!.select()
        idleFor(100)
        assertEquals((1..24).map { media(3, "lzm3u8", it) }, detail.episodes())
        assertEquals(1, AppSettings.adRecord.router.count)
        detail.rvList.clickChild(2, R.id.tv_btn_1)
        assertPlays(page, media(3, "lzm3u8", 3))

        // again from the title, searching by the playing address: the free plays are used up, the
        // VIP dialog offers a reward ad (the ad stand-in), and watching it plays the episode
        page.views().tvTitle.performClick()
        var byUrl = searchPage()
        assertEquals("雾城追凶", byUrl.results().first())
        assertTrue(server.requests(vodSearch).any { it.param("wd") == media(3, "lzm3u8", 3) })
        detail = byUrl.open(0)
        detail.rvList.clickChild(4, R.id.tv_btn_1)
        val (ad, _, _) = vipDialog()
        assertEquals(View.VISIBLE, ad.visibility)
        ad.performClick()
        assertPlays(page, media(3, "hnm3u8", 5))

        // a third time: buying VIP closes the lines and opens the VIP page
        page.views().tvTitle.performClick()
        byUrl = searchPage()
        byUrl.results()
        byUrl.open(0).rvList.clickChild(6, R.id.tv_btn_1)
        vipDialog().second.performClick()
        idleFor(1000)
        assertTrue(main.topFragment() is VipPayFragment)
        assertNull(linesPage())
        assertEquals(media(3, "hnm3u8", 5), page.mViewModel.videoArgs.value?.videoUrl)
    }

    @Test
    fun usedUpPlaysLeaveOnlyVipUntilTheNextDayOffersTheAdAgain() {
        AppSettings.saveTipRouter(true)
        // today's two free plays and four ads are spent
        AppSettings.saveAdRecord(AdRecordBean(router = AdSceneBean(4, 6, 2, System.currentTimeMillis())))
        val page = openWatched(VideoHistory("星际归途", videoUrl = media(1, "mp4", 1)))
        waitUntil(message = "free plays from the config") { AppSettings.adRecord.router.freeCount == 2 }
        page.views().tvTitle.performClick()
        val search = searchPage()
        assertEquals("星际归途", search.results().first())
        var detail = search.open(0)
        detail.rvList.clickChild(0, R.id.tv_btn_1)
        val (ad, _, cancel) = vipDialog()
        assertEquals(View.GONE, ad.visibility)
        cancel.performClick()
        idleFor(500)
        assertEquals(media(1, "mp4", 1), page.mViewModel.videoArgs.value?.videoUrl)

        // the next day (the last use was yesterday): back to the list, the same line offers the ad
        AppSettings.saveAdRecord(AdRecordBean(router = AdSceneBean(4, 6, 2, System.currentTimeMillis() - 86_400_000L)))
        ((detail.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idleFor(500)
        val again = searchPage()
        again.results()
        detail = again.open(0)
        detail.rvList.clickChild(0, R.id.tv_btn_1)
        vipDialog().first.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertPlays(page, media(1, "hnm3u8", 1))
        // the day's count starts over with the ad watched
        assertEquals(1, AppSettings.adRecord.router.count)
    }

    @Test
    fun backgroundCheckOpensTheLinesOnceAndSavesEachChannelOnce() {
        val page = openWatched(
            VideoHistory("雾城追凶 第1集", videoUrl = media(3, "hnm3u8", 1)),
            VideoHistory("雾城追凶2 第1集", videoUrl = media(20, "hnm3u8", 1))
        )
        server.clearRequests()
        idleFor(4_500)
        assertTrue("checked 5 s after the video starts", server.requests(vodSearch).isEmpty())
        idleFor(600)
        // the videos on the same route are saved as channels, and the lines open by themselves,
        // showing that first page without asking again
        waitUntil(message = "channels saved") { LitePal.findAll(VodHistory::class.java).size == onRedBull.size }
        val search = searchPage()
        assertEquals("雾城追凶", search.results().first())
        assertEquals(onRedBull.size, search.rvList.adapter!!.itemCount)
        assertEquals(media(3, "hnm3u8", 1), server.requests(vodSearch).single().param("wd"))
        val saved = LitePal.findAll(VodHistory::class.java)
        assertEquals(onRedBull, saved.map { it.vod_id }.sorted())
        assertEquals(2, saved.first { it.vod_id == 3 }.vod_num)
        val firstSaved = saved.associate { it.vod_id to it.createTime }
        ((search.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick() // close
        idleFor(500)
        assertNull(linesPage())

        // the other video (same route): checked again, nothing opens, no channel saved twice
        val history = page.views().xrvList
        waitUntil(message = "page history") { history.adapter?.itemCount == 2 }
        history.clickItem(1)
        idleFor(5_100)
        waitUntil(message = "second check") { server.requests(vodSearch).size == 2 }
        idleFor(1000)
        assertNull(linesPage())
        assertEquals(firstSaved, LitePal.findAll(VodHistory::class.java).associate { it.vod_id to it.createTime })
    }

    /** No lines found for the playing address: a tap on the empty view searches for it again. */
    @Test
    fun tapOnNoLinesSearchesAgain() {
        AppSettings.saveTipRouter(true)
        val url = "http://127.0.0.1:9/none.mp4"
        val page = openWatched(VideoHistory("无名片", videoUrl = url))
        page.views().tvTitle.performClick()
        val search = searchPage()
        waitUntil(message = "searched") { server.requests(vodSearch).any { it.param("wd") == url } }
        idleFor(500)
        server.clearRequests()
        search.root.findViewsOf(View::class.java).first { it.id == R.id.ll_empty }.performClick()
        waitUntil(message = "searched again") { server.requests(vodSearch).any { it.param("wd") == url } }
    }
}
