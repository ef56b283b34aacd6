package com.renberex.app.channels

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renberex.app.adapter.IndexMineViewVideoAdapter
import com.renberex.app.databinding.DialogSubscribeRecommed1Binding
import com.renberex.app.databinding.DialogSubscribeRecommedBinding
import com.renberex.app.databinding.FragmentIndexMineBinding
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

/** Subscribing to a route, a collection or a video from the video page, and its prompts. */
class SubscribeTest : ChannelsTestBase() {
    private val detailCall = "/api/v1/yc/subscribe/detail"
    private val subscribeCall = "/api/v1/yc/subscribe"
    private lateinit var mine: IndexMineFragment

    /** Saves the rows, starts, and opens the first; later ones open from Mine's "recent watch". */
    private fun start(vararg rows: VideoHistory): VideoDetailFragment {
        AppSettings.saveTipRouter(true) // the other-lines check is OtherLinesTest's
        return openWatched(*rows).also { mine = (main.supportFragmentManager.fragments.first { it is AppMainFragment }).childFragmentManager.fragments.first { it is IndexMineFragment } as IndexMineFragment }
    }

    private fun openFromMine(url: String): VideoDetailFragment {
        val list = DataBindingUtil.getBinding<FragmentIndexMineBinding>(mine.requireView())!!.toolsRecycler
        list.clickItem((list.adapter as IndexMineViewVideoAdapter).items.indexOfFirst { it.videoUrl == url })
        return main.topFragment() as VideoDetailFragment
    }

    /** The page's subscribe button, once the state has come from subscribe/detail. */
    private fun VideoDetailFragment.follow(): TextView {
        waitUntil(message = "subscribe state") { mViewModel.subscribeData.value != null }
        idleFor(100)
        return views().root.findViewsOf(TextView::class.java).single { it.text.toString() == mViewModel.subscribeText.value }
    }

    private fun lastCall(path: String) = server.requests(path).last().let { it.param("subscribe_type") to it.param("subscribe_type_value") }

    @Test
    fun routeFromThePageAndCollectionFromItsPromptTwentySecondsIn() {
        val a = media(2, "ffm3u8", 1)
        val b = media(5, "ffm3u8", 1)
        val site = server.baseUrl() + "web/site/s05"
        var page = start(
            VideoHistory("长街少年 - 正片", videoUrl = a, videoSource = 2, videoVod = "ffm3u8", sourceName = "非凡线路"),
            VideoHistory("快乐厨房 第1期", siteHost = site, videoUrl = b, videoSource = 1)
        )
        // a line found by search: its route, not yet subscribed; the button subscribes (signed)
        assertEquals("+ 订阅", page.follow().text.toString())
        assertEquals("route" to "ffm3u8", lastCall(detailCall))
        page.follow().performClick()
        waitUntil(message = "route subscribed") { page.mViewModel.subscribeText.value == "已订阅" }
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast())
        assertEquals("route" to "ffm3u8", lastCall(subscribeCall))
        assertNotNull(server.requests(subscribeCall).last().param("sign"))
        main.pressBack() // a subscribed route asks nothing on the way out
        assertTrue(main.topFragment() is AppMainFragment)

        // a video found on a web page: its collection; the prompt comes 20 s in
        page = openFromMine(b)
        assertEquals("+ 常用", page.follow().text.toString())
        assertEquals("collection" to b, lastCall(detailCall))
        idleFor(19_000)
        assertNull(dialogWithTitle("订阅合集"))
        idleFor(1_500)
        val prompt = DataBindingUtil.getBinding<DialogSubscribeRecommed1Binding>(dialogWithTitle("订阅合集")!!)!!
        assertEquals("治愈美食合集", prompt.textThreeView.text.toString())
        prompt.buttonOneText.performClick()
        waitUntil(message = "collection subscribed") { page.mViewModel.subscribedState.value == false }
        assertEquals("collection" to "4", lastCall(subscribeCall))
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast())
        idleFor(500)
        assertNull(dialogWithTitle("订阅合集"))
        // the web page's site joins the common sites too, which the button then tells
        assertEquals("已添加", page.mViewModel.subscribeText.value)
        assertEquals("快乐厨房 第1期", LitePal.where("site_address=?", site).findFirst(SiteInfoBean::class.java).site_name)

        // opened again: the server says subscribed, and no prompt comes
        main.pressBack()
        page = openFromMine(b)
        assertEquals("已订阅", page.follow().text.toString())
        idleFor(21_000)
        assertNull(dialogWithTitle("订阅合集"))
    }

    @Test
    fun routePromptOnLeavingComesOnceADay() {
        val url = media(7, "lzm3u8", 1)
        var page = start(VideoHistory("猫咪侦探社 - 第01集", videoUrl = url, videoSource = 2, videoVod = "lzm3u8", sourceName = "量子线路"))
        assertEquals("+ 订阅", page.follow().text.toString())
        // the first way out today shows the route's prompt instead of leaving
        main.pressBack()
        var prompt = DataBindingUtil.getBinding<DialogSubscribeRecommedBinding>(dialogWithTitle("订阅推荐")!!)!!
        assertSame(page, main.topFragment())
        assertEquals("量子线路", prompt.textThree.text.toString())
        assertEquals("8", prompt.textFour.text.toString())
        assertEquals("订阅量子线路，8部影视有更新时第一时间提醒", prompt.textTwo.text.toString())
        prompt.imageOne.performClick()
        idleFor(500)
        main.pressBack()
        assertTrue(main.topFragment() is AppMainFragment)

        // again the same day: out at once
        page = openFromMine(url)
        page.follow()
        main.pressBack()
        assertNull(dialogWithTitle("订阅推荐"))
        assertTrue(main.topFragment() is AppMainFragment)

        // the next day it asks again, and subscribes from the prompt
        AppSettings.saveSubscribeRouterTipTime(System.currentTimeMillis() - 86_400_000L)
        page = openFromMine(url)
        page.follow()
        main.pressBack()
        prompt = DataBindingUtil.getBinding(dialogWithTitle("订阅推荐")!!)!!
        prompt.textOne.performClick()
        waitUntil(message = "route subscribed") { page.mViewModel.subscribeText.value == "已订阅" }
        assertEquals("route" to "lzm3u8", lastCall(subscribeCall))
        idleFor(500)
        assertNull(dialogWithTitle("订阅推荐"))
        main.pressBack()
        assertTrue(main.topFragment() is AppMainFragment)
    }
}
