/*
 * Tests the "mine" tab. It shows the member line, the newest visited sites and watched videos read
 * from LitePal, a menu of pages, and the membership button. histories saves WebHistory and
 * VideoHistory rows whose time grows with their number. loaded waits until the view model has
 * published both lists, and an empty list counts as published. The member-info request is checked
 * through the test server's request log. It is made only when user permission was saved and login
 * finished before the tab opened. Without it, the title stays empty and the placeholders show.
 */
package com.renberex.app.tabs

import android.view.View
import android.view.ViewGroup
import com.renberex.app.R
import com.renberex.app.adapter.IndexMineViewSiteAdapter
import com.renberex.app.adapter.IndexMineViewVideoAdapter
import com.renberex.app.fragment.AppSettingsFragment
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.ChannelListFragment
import com.renberex.app.fragment.CommonUseSiteFragment
import com.renberex.app.fragment.CommonWebViewFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.SubscribeCenterFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.VipPayFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal

class MineTabTest : TabTestBase() {
    /**
     * Site times are i × 10 and video times are i, so the highest number is always the newest.
     */
    private fun histories(sites: Int, videos: Int) {
        for (i in 1..sites) WebHistory("s$i", "http://127.0.0.1:9/s$i", "", i * 10L).save()
        for (i in 1..videos) VideoHistory(videoName = "v$i", videoUrl = "http://127.0.0.1:9/v$i.mp4", updateTime = i.toLong()).save()
    }

    /**
     * Both LiveData values are non-null once loading ends, even with no rows. The placeholder test
     * relies on this.
     */
    private fun loaded(mine: IndexMineFragment) = mine.also { m ->
        waitUntil(message = "histories") { m.mViewModel.webHistory.value != null && m.mViewModel.videoHistory.value != null }
    }

    /** The "更多" link beside a section title. */
    private fun more(mine: IndexMineFragment, title: Int) =
        (mine.requireView().findViewById<View>(title).parent as ViewGroup).getChildAt(1)

    @Test
    fun mineTabShowsMemberNewestSitesAndVideosMenuAndVipButton() {
        histories(12, 7)
        AppSettings.saveUserPermission(true)
        // The log is cleared so that only requests made after this point are counted.
        server.clearRequests()
        // The tab is tapped only after AccountUtil reports a login, which is what leads to the
        // member-info request.
        val mine = loaded(openTab<IndexMineFragment>(R.id.menu_setting) { AccountUtil.getInstance().isLoggedIn() })
        waitUntil(message = "member info") { mine.mDatabind.titleText.text.isNotEmpty() }
        assertTrue(server.requests("/api/v1/yc/member/info").isNotEmpty())
        assertTrue(mine.mDatabind.titleText.text.startsWith("游客"))

        val sites = mine.mDatabind.listRecycler.adapter as IndexMineViewSiteAdapter
        // Of 12 sites, the ten newest show: s12 down to s3.
        assertEquals((12 downTo 3).map { "s$it" }, sites.items.map { it.siteName })
        val videos = mine.mDatabind.toolsRecycler.adapter as IndexMineViewVideoAdapter
        // Of 7 videos, the five newest show: v7 down to v3.
        assertEquals((7 downTo 3).map { "v$it" }, videos.items.map { it.videoName })

        // The stand-in account is never VIP: the button offers membership, and opens the pay page.
        assertEquals("开通会员", mine.mDatabind.labelText.text.toString())
        assertEquals(View.GONE, mine.mDatabind.imageView.visibility)
        assertOpens(VipPayFragment::class.java) { mine.mDatabind.labelText.performClick() }

        val menu = mine.mDatabind.recentRecycler
        val urls = listOf("https://support.qq.com/products/669889",
            "https://docs.example/app/user-agreement.html", "https://docs.example/app/privacy-policy.html")
        // The first three menu entries open the common web view, each with its own URL under
        // urlKey.
        for (i in 0..2) {
            val web = assertOpens(CommonWebViewFragment::class.java) { menu.clickItem(i) }
            assertEquals(urls[i], web.requireArguments().getString(CommonWebViewFragment.urlKey))
        }
        // Entries 3 to 7 open these five pages, in this order.
        listOf(BrowserHistoryFragment::class.java, CommonUseSiteFragment::class.java, AppSettingsFragment::class.java,
            ChannelListFragment::class.java, SubscribeCenterFragment::class.java)
            .forEachIndexed { i, page -> assertOpens(page) { menu.clickItem(3 + i) } }
    }

    @Test
    fun siteAndVideoOpenAndTheVideoIsTouchedNotCopied() {
        histories(2, 2)
        val mine = loaded(openTab<IndexMineFragment>(R.id.menu_setting))
        // Row 0 of the site list is the newest site, s2.
        val page = assertOpens(WebPageFragment::class.java) { mine.mDatabind.listRecycler.clickItem(0) }
        assertEquals("http://127.0.0.1:9/s2", (page.requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs).siteUrl)

        // Videos show newest first (v2, v1), so row 1 is v1.
        val video = assertOpens(VideoDetailFragment::class.java) { mine.mDatabind.toolsRecycler.clickItem(1) }
        val url = "http://127.0.0.1:9/v1.mp4"
        assertEquals(url, (video.requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs).videoUrl)
        // Still one row for v1, but its time moved past 1000 from the saved 1. Opening a video
        // updates its row and adds none.
        val rows = LitePal.where("videoUrl=?", url).find(VideoHistory::class.java)
        assertEquals(1, rows.size)
        assertTrue(rows[0].updateTime > 1000)

        // The "更多" beside tv_label_2 opens history at tab 2. The one beside tv_label_3 opens it at
        // tab 0.
        val watched = assertOpens(BrowserHistoryFragment::class.java) { more(mine, R.id.tv_label_2).performClick() }
        assertEquals(2, watched.requireArguments().getInt("_cur_tab_index"))
        val visited = assertOpens(BrowserHistoryFragment::class.java) { more(mine, R.id.tv_label_3).performClick() }
        assertEquals(0, visited.requireArguments().getInt("_cur_tab_index"))
    }

    @Test
    fun withoutAccountOrHistoryTheTabShowsPlaceholders() {
        // No user permission is saved here, so the app never logs in.
        server.clearRequests()
        val mine = loaded(openTab<IndexMineFragment>(R.id.menu_setting))
        // The extra idle gives a late member-info request time to appear before the log is
        // checked.
        idleFor(1000)
        assertTrue(server.requests("/api/v1/yc/member/info").isEmpty())
        assertEquals("", mine.mDatabind.titleText.text.toString())
        assertEquals(View.GONE, more(mine, R.id.tv_label_2).visibility)
        assertEquals(View.GONE, more(mine, R.id.tv_label_3).visibility)
        // With no history, the parents of both empty views are visible.
        for (empty in listOf(R.id.v_empty_video, R.id.v_empty_web))
            assertEquals(View.VISIBLE, (mine.requireView().findViewById<View>(empty).parent as View).visibility)
        assertEquals("开通会员", mine.mDatabind.labelText.text.toString())
    }
}
