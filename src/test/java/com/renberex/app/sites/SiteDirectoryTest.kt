/*
 * Drives the site directory opened from the first home banner item. It waits for the category tabs
 * and the site lists, which both fill in only after server replies. It checks the tab order and
 * each category's sites, shares a site, and adds that site to the home grid and the LitePal store.
 * It then reopens the directory and opens a site in the browser page. The rows and sites helpers
 * reach one category's inner page by its "_category_id" argument, so every check reads that
 * category's list and not whichever page the pager happens to show.
 */
package com.renberex.app.sites

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renberex.app.R
import com.renberex.app.adapter.WebSiteAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.fragment.WebSiteFragment
import com.renberex.app.fragment.WebSiteInnerFragment
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebPageArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

/** The site directory: category tabs from the server, each category's sites, share, add to favourites. */
class SiteDirectoryTest : SitesTestBase() {

    /** The first text of a tab's view. */
    private fun label(v: View?): String? = (v?.let { find(it) { c -> c is TextView } } as TextView?)?.text?.toString()

    /**
     * single fails unless exactly one inner page carries that id, so a category must have been
     * shown before its rows are asked for.
     */
    private fun WebSiteFragment.rows(category: String) = childFragmentManager.fragments
        .filterIsInstance<WebSiteInnerFragment>().single { it.requireArguments().getString("_category_id") == category }
        .mDatabind.recyclerView

    private fun WebSiteFragment.sites(category: String) = rows(category).adapter as WebSiteAdapter

    @Test
    fun categoriesFromTheServerListTheirSitesToOpenShareAndAdd() {
        open()
        main.home().mDatabind.bannerList.clickItem(0) // 网址导航
        val dir = topAs<WebSiteFragment>()
        val tabs = dir.mDatabind.tablayout
        // The tab count stays zero until the category reply arrives.
        waitUntil(message = "categories") { tabs.tabCount > 0 }
        // the server leaves out a category without sites
        assertEquals(listOf("影视", "新闻", "小说", "音乐", "购物", "工具", "游戏", "体育"),
            (0 until tabs.tabCount).map { label(tabs.getTabAt(it)!!.customView) })
        // Category "1" backs the first tab, so its page exists as soon as the tabs do.
        waitUntil(message = "first category") { dir.sites("1").itemCount == 3 }
        assertEquals(listOf("星河影视", "追剧TV", "光影电影网"), dir.sites("1").items.map { it.site_name })

        // Selecting the second tab must also move the view pager. The 500 ms idle lets the page
        // change settle before currentItem is read.
        tabs.getTabAt(1)!!.select()
        idleFor(500)
        assertEquals(1, dir.mDatabind.viewPager2.currentItem)
        waitUntil(message = "news") { dir.sites("2").itemCount == 4 }
        val news = dir.sites("2").items
        assertEquals(listOf("今日快讯", "环球时讯", "财经观察", "足球天地"), news.map { it.site_name })

        // Row 3 is 足球天地. Its iv_btn_1 button opens the menu that holds "分享" and "添加常用".
        dir.rows("2").clickChild(3, R.id.iv_btn_1, 600)
        main.tap("分享")
        // The shared text is the name, address and intro, each separated by a newline.
        assertEquals("足球天地\n${news[3].site_address}\n足球新闻、转会与数据",
            main.sharedIntent().getStringExtra(Intent.EXTRA_TEXT))
        main.tap("添加常用")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Adding the site leaves the directory, so the main page is on top again and the new site
        // leads the grid.
        topAs<AppMainFragment>()
        assertEquals("足球天地", main.gridSites().first())
        // Exactly one stored row, flagged user_site, carries the same address and intro that the
        // server listed.
        val row = LitePal.findAll(SiteInfoBean::class.java).single()
        assertTrue(row.user_site)
        assertEquals(news[3].site_address to "足球新闻、转会与数据", row.site_address to row.site_intro)

        // Tapping the banner again builds a new directory page, so the lists are waited for
        // afresh.
        main.home().mDatabind.bannerList.clickItem(0)
        val again = topAs<WebSiteFragment>()
        waitUntil(message = "first category again") { again.sites("1").itemCount == 3 }
        val address = again.sites("1").items[1].site_address
        // Tapping row 1 opens the browser page, whose WebPageArgs carry that row's name and
        // address.
        again.rows("1").clickItem(1)
        val page = topAs<WebPageFragment>().requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs
        assertEquals("追剧TV" to address, page.siteName to page.siteUrl)
    }
}
