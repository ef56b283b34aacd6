/*
 * Tests favourite sites: adding them from three sources and managing them afterwards. addFrom
 * opens the add menu from Home's title and picks a source: "自定义" (a form), "书签" (the bookmark
 * list) or "网址导航" (a site directory). saved reads each stored site's name and user flag in id
 * order. The Home grid is checked together with the database, newest user site first, with the
 * grid kept at 10 entries.
 */
package com.renberex.app.sites

import android.widget.EditText
import com.renberex.app.R
import com.renberex.app.adapter.CommonUseSiteAdapter
import com.renberex.app.adapter.HistoryBookMarkAdapter
import com.renberex.app.adapter.WebSiteAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.CommonUseSiteFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.fragment.WebSiteFragment
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebPageArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowToast

/** Add a favourite site, manage them. */
class FavouriteSitesTest : SitesTestBase() {

    /**
     * Finds the shown EditText with this id; first throws if none is on screen.
     */
    private fun field(id: Int) = main.shown().first { it.id == id } as EditText

    /**
     * The 600 ms pauses let the menu open and the chosen page appear before anything is read.
     */
    private fun addFrom(source: String) {
        main.home().mDatabind.titleText.performClick()
        idleFor(600)
        main.tap(source)
        idleFor(600)
    }

    private fun saved() = LitePal.order("id").find(SiteInfoBean::class.java).map { it.site_name to it.user_site }

    @Test
    fun customSiteNeedsNameAndUrlThenLeadsTheGrid() {
        open()
        addFrom("自定义")
        // A name alone is refused: the toast asks for the address and nothing is saved.
        field(R.id.et_1).setText("我的站")
        main.tap("保存")
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), saved())
        field(R.id.et_2).setText("http://mine.example/")
        main.tap("保存")
        // The new site leads the grid, while the grid stays at 10 entries.
        assertEquals(listOf("我的站", "星河影视"), main.gridSites().take(2))
        assertEquals(10, main.gridSites().size)
        assertEquals(listOf("http://mine.example/"), LitePal.findAll(SiteInfoBean::class.java).map { it.site_address })
    }

    @Test
    fun bookmarkAndDirectorySitesAreAddedByATap() {
        BookMarkHistory("书签站", "http://mark.example/", "", 1000).save()
        open()
        addFrom("书签")
        val marks = list<HistoryBookMarkAdapter>()
        waitUntil(message = "bookmarks") { marks.adapter!!.itemCount == 1 }
        // One tap on a bookmark adds it, shows the toast and returns to the main fragment.
        marks.clickItem(0)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        topAs<AppMainFragment>()

        addFrom("网址导航")
        topAs<WebSiteFragment>()
        val sites = list<WebSiteAdapter>()
        waitUntil(message = "directory") { sites.adapter!!.itemCount == 3 }
        // Directory row 1 is the site "追剧TV", which then leads the grid ahead of the bookmark
        // added before it.
        sites.clickItem(1)
        topAs<AppMainFragment>()
        assertEquals(listOf("追剧TV", "书签站", "星河影视"), main.gridSites().take(3))
        assertEquals(listOf("书签站" to true, "追剧TV" to true), saved())
        // adding the same address again updates its row
        addFrom("书签")
        // The same bookmark is tapped again, and the table still holds two rows.
        list<HistoryBookMarkAdapter>().also { l -> waitUntil { l.adapter!!.itemCount == 1 } }.clickItem(0)
        assertEquals(2, saved().size)
    }

    @Test
    fun favouriteListIsNewestFirstOpensAndDeletesAlongWithTheGrid() {
        // create_time rises from 1000 to 3000, so my3 is newest and leads the grid.
        for (i in 1..3) SiteInfoBean(site_name = "my$i", site_address = "http://my$i.example/", user_site = true, create_time = i * 1000L).save()
        open()
        assertEquals(listOf("my3", "my2", "my1", "星河影视"), main.gridSites().take(4))
        // Position 4 of Mine's recent list opens the common-sites page.
        main.selectTab<IndexMineFragment>(R.id.menu_setting).mDatabind.recentRecycler.clickItem(4) // 常用好站
        topAs<CommonUseSiteFragment>()
        val rows = list<CommonUseSiteAdapter>()
        val adapter = rows.adapter as CommonUseSiteAdapter
        waitUntil(message = "sites") { adapter.itemCount == 3 }
        assertEquals(listOf("my3", "my2", "my1"), adapter.items.map { it.site_name })

        rows.clickChild(1, R.id.iv_btn_1, 600)
        main.tap("删除")
        assertEquals(listOf("my3", "my1"), adapter.items.map { it.site_name })
        // In id order the database keeps my1 and my3, showing that my2's row is gone.
        assertEquals(listOf("my1", "my3"), LitePal.order("id").find(SiteInfoBean::class.java).map { it.site_name })
        // The Home grid drops my2 as well and still shows 10 entries.
        assertEquals(listOf("my3", "my1", "星河影视"), main.gridSites().take(3))
        assertEquals(10, main.gridSites().size)

        // After the deletion, row 1 is my1.
        rows.clickItem(1)
        val page = topAs<WebPageFragment>()
        assertEquals("http://my1.example/", (page.requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs).siteUrl)
    }
}
