/*
 * Tests browsing history and watch history in the history screen, where rows are grouped under one
 * header per day and loaded 20 entries at a time. Entry times are set relative to noon today, so
 * every entry falls on a known calendar day. rows flattens the adapter's MultiEntry items into the
 * header text or the entry name, and this matches what is shown. openWebHistory reaches the
 * browsing page from Mine, and the watch test opens page 2 from Home's banner.
 */
package com.renberex.app.sites

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.app.adapter.HistoryVideoAdapter
import com.renberex.app.adapter.HistoryWebAdapter
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.MultiEntry
import com.renberex.app.model.bean.PlayerPosHistory
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.model.bean.WebPageArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Browsing history, watch history; day grouping and 20-row paging. */
class HistoryTest : SitesTestBase() {
    private val hour = 3_600_000L
    private val day = 24 * hour
    /**
     * Today at 12:00 local time. Subtracting up to a few hours stays on today, and subtracting day
     * lands on yesterday.
     */
    private val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.timeInMillis

    /**
     * Builds the day header text in the form the list shows, for comparison with its rows.
     */
    private fun dayOf(t: Long) = SimpleDateFormat("yyyy年MM月dd日").format(Date(t))

    /** The rows as shown: a day header's text, or the entry's name. */
    private fun RecyclerView.rows() = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).items.map {
        // Web and video entries give their name; any other item data, a day header, is returned as
        // it is.
        when (val d = (it as MultiEntry).itemData) {
            is WebHistory -> d.siteName
            is VideoHistory -> d.videoName
            else -> d
        }
    }

    /** Opens the browsing history from the "更多" beside Mine's recent sites. */
    private fun openWebHistory(): RecyclerView {
        val mine = main.selectTab<IndexMineFragment>(R.id.menu_setting)
        // Waits for Mine's recent sites to load before tapping the "更多" view, the second child of
        // tv_label_3's parent.
        waitUntil(message = "recent sites") { mine.mViewModel.webHistory.value != null }
        (mine.requireView().findViewById<View>(R.id.tv_label_3).parent as ViewGroup).getChildAt(1).performClick()
        idleFor(500)
        // The browsing history is pager page 0.
        assertEquals(0, topAs<BrowserHistoryFragment>().mDatabind.vpView.currentItem)
        return list<HistoryWebAdapter>()
    }

    @Test
    fun browsingHistoryIsGroupedByDayOpensDeletesAndClears() {
        // By time, c (11:00) comes before a (10:00) today, and b is yesterday.
        WebHistory("a", "http://h.example/a", "", noon - 2 * hour).save()
        WebHistory("b", "http://h.example/b", "", noon - day).save()
        WebHistory("c", "http://h.example/c", "", noon - hour).save()
        open()
        val list = openWebHistory()
        // Five rows: two day headers and three entries.
        waitUntil(message = "history") { list.adapter!!.itemCount == 5 }
        assertEquals(listOf(dayOf(noon), "c", "a", dayOf(noon - day), "b"), list.rows())
        assertTrue(list.rowFillsAndShows(1, R.id.site_name_view))
        // A header spans the list's width less its side padding.
        assertEquals("the day header fills the list", list.width - list.paddingLeft - list.paddingRight, list.findViewHolderForAdapterPosition(0)!!.itemView.width)

        // Deletes c; today's header stays above a.
        list.clickChild(1, R.id.iv_btn_1, 600)
        main.tap("删除")
        assertEquals(listOf(dayOf(noon), "a", dayOf(noon - day), "b"), list.rows())
        assertEquals(listOf("a", "b"), LitePal.order("id").find(WebHistory::class.java).map { it.siteName })

        // After the deletion, row 3 is b under yesterday's header.
        list.clickItem(3)
        assertEquals("http://h.example/b", (topAs<WebPageFragment>().requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs).siteUrl)
        leavePage()
        val again = openWebHistory()
        waitUntil(message = "history again") { again.adapter!!.itemCount == 4 }
        clearAll()
        assertEquals(0, LitePal.findAll(WebHistory::class.java).size)
        waitUntil(message = "the empty page covers the list") { idleFor(400); !again.isShown } // reloaded in the background
    }

    @Test
    fun historyLoadsTwentyRowsAPageAndADaySplitOverPagesKeepsOneHeader() {
        // There are 25 entries: 12 today and 13 yesterday, one minute apart.
        for (i in 1..12) WebHistory("t$i", "http://h.example/t$i", "", noon - i * 60_000L).save()
        for (i in 1..13) WebHistory("y$i", "http://h.example/y$i", "", noon - day - i * 60_000L).save()
        open()
        val list = openWebHistory()
        waitUntil(message = "first page") { list.adapter!!.itemCount > 0 }
        val today = listOf(dayOf(noon)) + (1..12).map { "t$it" }
        // The first page holds 20 entries: the header, 12 today, yesterday's header and y1 to y8,
        // which makes 22 rows.
        assertEquals(today + dayOf(noon - day) + (1..8).map { "y$it" }, list.rows())

        // a swipe to the end loads the next 20, here the last 5
        list.fling(0, 20000)
        idleFor(1000)
        waitUntil(message = "second page") { list.adapter!!.itemCount > 22 }
        // The next page adds y9 to y13 without repeating yesterday's header, which makes 27 rows.
        assertEquals(today + dayOf(noon - day) + (1..13).map { "y$it" }, list.rows())
        list.fling(0, 20000)
        idleFor(1000)
        // A further fling finds nothing more, so the count stays at 27.
        assertEquals(27, list.adapter!!.itemCount)
    }

    @Test
    fun watchHistoryOpensTheVideoAndDeletingTakesItsThumbnailAndPosition() {
        // A 10-byte file stands for v1's thumbnail, so its removal can be checked.
        val thumb = File(RuntimeEnvironment.getApplication().filesDir, "thumb1.jpg").apply { writeBytes(ByteArray(10)) }
        val url1 = "http://127.0.0.1:9/v1.mp4"
        val url2 = "http://127.0.0.1:9/v2.mp4"
        VideoHistory(videoName = "v1", videoUrl = url1, videoThumb = thumb.path, updateTime = noon).save()
        VideoHistory(videoName = "v2", videoUrl = url2, updateTime = noon - day).save()
        // Each video has a saved play position, keyed by its address.
        PlayerPosHistory(url1, 5000).save()
        PlayerPosHistory(url2, 7000).save()
        open()
        // Banner position 3 opens the history screen on pager page 2, the watch history.
        main.home().mDatabind.bannerList.clickItem(3) // 历史视频
        assertEquals(2, topAs<BrowserHistoryFragment>().mDatabind.vpView.currentItem)
        val list = list<HistoryVideoAdapter>()
        waitUntil(message = "videos") { list.adapter!!.itemCount == 4 }
        assertEquals(listOf(dayOf(noon), "v1", dayOf(noon - day), "v2"), list.rows())
        assertTrue(list.rowFillsAndShows(1, R.id.title_text))

        // Row 3 is v2, and tapping it opens VideoDetailFragment with v2's address.
        list.clickItem(3)
        assertEquals(url2, (topAs<VideoDetailFragment>().requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs).videoUrl)
        main.pressBack()

        // Deleting v1 also removes its thumbnail file and its play position; today's header stays
        // even though it has no entries left.
        list.clickChild(1, R.id.iv_btn_1, 600)
        main.tap("删除")
        assertEquals(listOf(dayOf(noon), dayOf(noon - day), "v2"), list.rows())
        assertFalse(thumb.exists())
        assertEquals(listOf(url2), LitePal.findAll(PlayerPosHistory::class.java).map { it.playUrl })
        assertEquals(listOf("v2"), LitePal.findAll(VideoHistory::class.java).map { it.videoName })

        clearAll()
        assertEquals(0, LitePal.findAll(VideoHistory::class.java).size)
        waitUntil(message = "the empty page covers the list") { idleFor(400); !list.isShown } // reloaded in the background
    }
}
