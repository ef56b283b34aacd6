/*
 * Checks the subscription centre. Subscriptions are made first through the app's own signed API
 * call. The page then lists them by route, collection or video, and every list request's type,
 * value and page is read back from the test server. The type pop-up swaps what the rvLine selector
 * holds, and each choice in the selector or the pop-up drives a new vod-list request starting at
 * page 1.
 */
package com.renberex.app.channels

import android.view.View
import androidx.collection.ArrayMap
import api.ApiServiceProvider
import app.params.signParams
import com.renberex.app.R
import com.renberex.app.adapter.SubscribeCenterTypeCollectionAdapter
import com.renberex.app.adapter.SubscribeCenterTypeRouteAdapter
import com.renberex.app.adapter.SubscribeListAdapter
import com.renberex.app.databinding.FragmentChannelDetailBinding
import com.renberex.app.databinding.FragmentSubscribeCenterBinding
import com.renberex.app.fragment.ChannelDetailFragment
import com.renberex.app.fragment.SubscribeCenterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription centre: subscribe/list, the route / collection / video selector, subscribe/vod-list. */
class SubscribeCenterTest : ChannelsTestBase() {
    private val vodList = "/api/v1/yc/subscribe/vod-list"
    // the vods on route hnm3u8, newest first
    private val redBull = listOf("雾城追凶2", "星际归途2", "山海之间", "追光的你", "深海迷踪", "歌手之夜",
        "极速追击", "雾城追凶", "星际归途", "剑影江湖", "长街少年", "春风十里")

    /** What the member subscribed to earlier, through the app's own signed call. */
    private fun subscribe(type: String, value: String) = runBlocking {
        // The ArrayMap is passed both as the request parameters and to signParams, so the sign is
        // computed over exactly the parameters that are sent.
        val args = ArrayMap<String, String>().apply { put("subscribe_type", type); put("subscribe_type_value", value) }
        // runBlocking makes the call finish before the test reads anything.
        ApiServiceProvider.getService().subscribe(args, signParams(args))
    }

    private fun FragmentSubscribeCenterBinding.names() = (rvList.adapter as SubscribeListAdapter).items.map { it.vod_name }

    /**
     * param gives null for an absent parameter; the video type is expected to send no
     * subscribe_type_value.
     */
    private fun lastAsked() = server.requests(vodList).last().let { Triple(it.param("subscribe_type"), it.param("subscribe_type_value"), it.param("page")) }

    /** 线路 / 合集 / 视频 in the type pop-up. */
    private fun FragmentSubscribeCenterBinding.pickType(button: Int) {
        tvType.performClick()
        // The latest PopupWindow is the type menu opened just before, so the button is looked up
        // inside its content view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(button).performClick()
        idleFor(300)
    }

    @Test
    fun centreShowsRoutesCollectionsAndVideosPagedAndOpensAChannel() {
        val mine = openMine()
        // Two of each type, so routes and collections each have more than one entry to choose
        // from.
        listOf("route" to "mp4", "route" to "hnm3u8", "collection" to "1", "collection" to "3", "video" to "7", "video" to "17")
            .forEach { subscribe(it.first, it.second) }
        server.clearRequests()
        // Requests were cleared just before, so lastAsked below sees only this page's calls.
        mine.mDatabind.recentRecycler.clickItem(7) // 订阅中心
        val c = (main.topFragment() as SubscribeCenterFragment).binding<FragmentSubscribeCenterBinding>()
        waitUntil(message = "routes and the first one's videos") { (c.rvLine.adapter as SubscribeCenterTypeRouteAdapter).items.isNotEmpty() && (c.rvList.adapter?.itemCount ?: 0) > 0 }
        val routes = c.rvLine.adapter as SubscribeCenterTypeRouteAdapter
        assertTrue(routes.items.map { it.route_name }.containsAll(listOf("高清直链", "红牛线路")))
        // Opening the centre already asks for page 1 of the first listed route, with no tap
        // needed.
        assertEquals(Triple("route", routes.items[0].route_type, "1"), lastAsked())

        // 红牛线路: twelve videos, ten a page, newest first
        val red = routes.items.indexOfFirst { it.route_type == "hnm3u8" }
        c.rvLine.clickItem(red)
        // With 12 videos on the route and page_size 10, page 1 holds the first 10 entries of
        // redBull.
        waitUntil(message = "红牛线路 page 1") { lastAsked().second == "hnm3u8" && c.names() == redBull.take(10) }
        assertEquals("10", server.requests(vodList).last().param("page_size"))
        // Scrolling to the 10th row asks for page 2, which adds the last 2.
        c.rvList.smoothScrollToPosition(9)
        waitUntil(message = "page 2") { idleFor(100); c.names() == redBull }
        assertEquals(Triple("route", "hnm3u8", "2"), lastAsked())
        c.rvList.swipeUp()
        // After all 12 rows, a swipe still asks for page 3, which comes back empty.
        waitUntil(message = "page 3 asked") { lastAsked().third == "3" }
        idleFor(300)
        assertEquals("an empty page ends the list", redBull, c.names())
        // the chosen route tapped again asks nothing
        val asked = server.requests(vodList).size
        c.rvLine.clickItem(red)
        // This is a real-time wait rather than idleFor, so any request sent in the background
        // would have reached the server before the count is compared.
        Thread.sleep(300)
        assertEquals(asked, server.requests(vodList).size)

        // 合集: the collections take the selector; 王启明导演作品 lists its three films
        c.pickType(R.id.tv_btn_2)
        val collections = c.rvLine.adapter as SubscribeCenterTypeCollectionAdapter
        assertTrue(collections.items.map { it.video_collection_title }.containsAll(listOf("星际归途系列", "王启明导演作品")))
        // The row is found by id rather than by position, since the order of collections is not
        // asserted.
        c.rvLine.clickItem(collections.items.indexOfFirst { it.video_collection_id == 3 })
        waitUntil(message = "collection 3") { c.names() == listOf("星际归途2", "深海迷踪", "星际归途") }
        assertEquals(Triple("collection", "3", "1"), lastAsked())

        // 视频: no selector, every subscribed video
        c.pickType(R.id.tv_btn_3)
        // The selector is hidden for the video type.
        assertEquals(View.GONE, c.rvLine.visibility)
        waitUntil(message = "videos") { c.names().containsAll(listOf("猫咪侦探社", "歌手之夜")) }
        assertEquals(Triple("video", null, "1"), lastAsked())

        // a video opens its channel
        c.rvList.clickItem(c.names().indexOf("歌手之夜"))
        val d = (main.topFragment() as ChannelDetailFragment).binding<FragmentChannelDetailBinding>()
        waitUntil(message = "channel") { d.tvName.text.toString() == "歌手之夜" }
        // 歌手之夜 was subscribed as video 17, and its channel page asks for that vod_id.
        assertEquals("17", server.requests("/api/v1/yc/vod/info").last().param("vod_id"))
    }

    /** With no route subscribed, 线路 after 合集 does not ask for the collection's value as a route. */
    @Test
    fun routeTypeWithoutRoutesAsksNothing() {
        val mine = openMine()
        subscribe("collection", "1")
        server.clearRequests()
        mine.mDatabind.recentRecycler.clickItem(7) // 订阅中心
        val c = (main.topFragment() as SubscribeCenterFragment).binding<FragmentSubscribeCenterBinding>()
        // With no route subscribed, the first vod-list request is not a route request; waiting for
        // it keeps the next step from racing the page's load.
        waitUntil(message = "videos") { server.requests(vodList).isNotEmpty() }
        c.pickType(R.id.tv_btn_2)
        waitUntil(message = "collection 1") { lastAsked() == Triple("collection", "1", "1") }
        c.pickType(R.id.tv_btn_1)
        Thread.sleep(500)
        // Going back to 线路 sends nothing, so the last request is still collection 1's page 1.
        assertEquals(Triple("collection", "1", "1"), lastAsked())
    }
}
