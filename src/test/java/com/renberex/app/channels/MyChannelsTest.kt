/*
 * Drives the channel screens end to end: VodHistory rows saved to the database become the channel
 * list, and a tapped channel opens ChannelDetailFragment. Each step is checked both on screen and
 * in the requests the test server recorded. Recorded requests are cleared just before any step
 * whose calls are counted with single() or size, so earlier traffic cannot break those counts.
 */
package com.renberex.app.channels

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.adapter.BottomMenuChoiceListAdapter
import com.renberex.app.adapter.ChannelDetailLineAdapter
import com.renberex.app.adapter.ChannelListAdapter
import com.renberex.app.databinding.FragmentChannelDetailBinding
import com.renberex.app.databinding.FragmentChannelListBinding
import com.renberex.app.fragment.ChannelDetailFragment
import com.renberex.app.fragment.ChannelListFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.VodHistory
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

/** My channels (the saved VodHistory), a channel's detail, its lines and episodes. */
class MyChannelsTest : ChannelsTestBase() {

    /** Mine → 我的频道. */
    private fun openChannels(): FragmentChannelListBinding {
        // The cast on the next line fails if position 6 leads to any page other than the channel
        // list.
        openMine().mDatabind.recentRecycler.clickItem(6)
        return (main.topFragment() as ChannelListFragment).binding()
    }

    /** The list of the open bottom dialog whose adapter is of [type]. */
    private fun dialogList(type: Class<*>): RecyclerView =
        main.window.decorView.findViewsOf(RecyclerView::class.java).last { type.isInstance(it.adapter) }

    @Test
    fun channelDetailSwitchesLinesShowsAllEpisodesAndPlaysOne() {
        AppSettings.saveTipRouter(true)
        // The createTime values 1000, 3000 and 2000 set the list order, newest first: 剑影江湖 (3000),
        // 追光的你 (2000), 笑傲人生 (1000).
        VodHistory(vod_id = 9, vod_name = "笑傲人生", vod_class = "喜剧", createTime = 1000).save()
        VodHistory(vod_id = 6, vod_name = "剑影江湖", vod_class = "武侠,古装", vod_num = 2, createTime = 3000).save()
        VodHistory(vod_id = 12, vod_name = "追光的你", vod_class = "爱情,都市", createTime = 2000).save()
        // episode 30 was watched before
        VideoHistory("剑影江湖 - 第30集", videoUrl = media(6, "ffm3u8", 30), videoSource = 5, videoVod = "ffm3u8", updateTime = 2000, createTime = 1000).save()
        val channels = openChannels()
        // The list loads asynchronously, so the row count is polled before the names are read.
        waitUntil(message = "channels listed") { channels.rvList.adapter?.itemCount == 3 }
        assertEquals(listOf("剑影江湖", "追光的你", "笑傲人生"), (channels.rvList.adapter as ChannelListAdapter).items.map { it.vod_name })

        // 剑影江湖: its info, two lines of 40 episodes, 16 shown, and what is like it
        server.clearRequests()
        // Row 0 is 剑影江湖, the newest, so the info call must carry its vod_id, 6.
        channels.rvList.clickItem(0)
        val page = main.topFragment() as ChannelDetailFragment
        val d = page.binding<FragmentChannelDetailBinding>()
        waitUntil(message = "channel loaded") { d.tvName.text.isNotEmpty() && (d.rvList2.adapter?.itemCount ?: 0) > 0 }
        assertEquals("6", server.requests("/api/v1/yc/vod/info").single().param("vod_id"))
        assertEquals("剑影江湖", d.tvName.text.toString())
        assertEquals("2条线路", d.tvCount.text.toString())
        assertEquals("红牛线路", d.tvTip.text.toString())
        val grid = d.recyclerView.adapter as ChannelDetailLineAdapter
        // The grid holds only the first 16 of the first line's 40 episodes, in order; tvStatus
        // opens the full list further down.
        assertEquals((1..16).map { media(6, "hnm3u8", it) }, grid.items.map { it.play_url })
        assertEquals(View.VISIBLE, d.tvStatus.visibility)
        // The 11 recommendations come from page 1 with page_size 20.
        assertEquals(11, d.rvList2.adapter!!.itemCount)
        server.requests("/api/v1/yc/vod/recommend").single().let { assertEquals("1" to "20", it.param("page") to it.param("page_size")) }

        // switch lines: the second one, confirmed
        d.tvTip.performClick()
        // Gives the bottom dialog time to show before its list is searched.
        idleFor(500)
        // Choice 1 is the second line, and it only takes effect after 确认.
        dialogList(BottomMenuChoiceListAdapter::class.java).clickItem(1)
        main.shownText("确认")!!.performClick()
        idleFor(500)
        assertEquals("非凡线路", d.tvTip.text.toString())
        // grid is the adapter captured before the switch, so this shows the same adapter now holds
        // ffm3u8's first 16 episodes.
        assertEquals((1..16).map { media(6, "ffm3u8", it) }, grid.items.map { it.play_url })

        // subscribe to the video (signed)
        waitUntil(message = "video subscribe state") { d.root.findViewsOf(View::class.java).any { it is android.widget.TextView && it.text.toString() == "+ 订阅" } }
        main.shownText("+ 订阅")!!.performClick()
        // Success is read from the view model's text, not from a view.
        waitUntil(message = "video subscribed") { page.mViewModel.subscribeText.value == "已订阅" }
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast())
        server.requests("/api/v1/yc/subscribe").last().let {
            assertEquals("video" to "6", it.param("subscribe_type") to it.param("subscribe_type_value"))
            assertNotNull(it.param("sign"))
        }

        // all 40 episodes of the line; the 30th plays on the video page and enters watch history
        d.tvStatus.performClick()
        idleFor(500)
        // The page's own grid also uses ChannelDetailLineAdapter, so dialogList takes the last
        // match to get the dialog's list of 40 rather than the grid of 16.
        val all = dialogList(ChannelDetailLineAdapter::class.java)
        assertEquals(40, all.adapter!!.itemCount)
        // Index 29 is episode 30, the one watched before.
        all.clickItem(29)
        idleFor(500)
        val video = main.topFragment() as VideoDetailFragment
        val args = video.requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs
        assertEquals(media(6, "ffm3u8", 30), args.videoUrl)
        val row = LitePal.where("videoUrl=?", media(6, "ffm3u8", 30)).findFirst(VideoHistory::class.java)
        assertEquals("剑影江湖 - 第30集", row.videoName)
        assertEquals(5 to "ffm3u8", row.videoSource to row.videoVod)
        // Replaying updates the row found by videoUrl: createTime keeps the earlier 1000, while
        // updateTime rises past its old 2000.
        assertEquals("replayed: first watch kept, moved to the top", 1000L to true, row.createTime to (row.updateTime > 2000))
        // The player fetches the playlist from the test server, so this request shows playback
        // began.
        waitUntil(message = "player asked for it") { server.requests("/media/6/ffm3u8/30.m3u8").isNotEmpty() }
    }

    @Test
    fun channelsLoadTwentyAPageNewestFirstAndRecommendationsPageOn() {
        // vod_id = i % 20 + 1 repeats: c1 and c21 both get vod 2, and c25 gets 25 % 20 + 1 = 6.
        // createTime i × 1000 makes c25 the newest.
        for (i in 1..25) VodHistory(vod_id = i % 20 + 1, vod_name = "c$i", createTime = i * 1000L).save()
        val channels = openChannels()
        val items = channels.rvList.adapter as ChannelListAdapter
        waitUntil(message = "first page") { items.itemCount == 20 }
        // Scrolling to the last loaded row, the 20th, asks for the next page.
        channels.rvList.smoothScrollToPosition(19)
        // Calling idleFor inside the condition lets the main looper run between polls, so the
        // second page can reach the adapter.
        waitUntil(message = "second page") { idleFor(100); items.itemCount == 25 }
        // All 25 rows appear, repeated vod_ids included, ordered by createTime from newest to
        // oldest.
        assertEquals((25 downTo 1).map { "c$it" }, items.items.map { it.vod_name })

        // a channel's recommendations: scrolling to their end asks for the next page
        server.clearRequests()
        channels.rvList.clickItem(0) // c25: vod 6
        val d = (main.topFragment() as ChannelDetailFragment).binding<FragmentChannelDetailBinding>()
        waitUntil(message = "recommendations") { (d.rvList2.adapter?.itemCount ?: 0) == 11 }
        // The list first gets a real size on screen so the swipe can reach its end.
        d.rvList2.layOutOnScreen()
        d.rvList2.swipeUp()
        // Two calls are expected: page 1 when the page opens and page 2 from the swipe.
        waitUntil(message = "next page asked") { idleFor(100); server.requests("/api/v1/yc/vod/recommend").size == 2 }
        assertEquals("2", server.requests("/api/v1/yc/vod/recommend").last().param("page"))
        idleFor(500)
        // Page 2 returns nothing, so the 11 rows stay as they were.
        assertEquals("an empty page adds nothing", 11, d.rvList2.adapter!!.itemCount)
    }
}
