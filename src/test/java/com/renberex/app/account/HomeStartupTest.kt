/*
 * Tests home start-up on a device with no account, using AccountTestBase's fixed device id and
 * cleared request log. They check that the consent dialogs gate the WeChat registration and the
 * device login, that home loads config, pop-up, search engine, good sites and the subscription
 * banner, that the pop-up keeps its daily cap, and that own sites are capped in the grid. Results
 * are read from AppSettings, the shown views and the server's recorded calls.
 */
package com.renberex.app.account

import android.view.View
import android.widget.TextView
import api.ApiServiceProvider
import app.params.signParams
import com.renberex.app.R
import com.renberex.app.activity.CommonWebViewActivity
import com.renberex.app.activity.MainActivity
import com.renberex.app.fragment.CommonUseSiteFragment
import com.renberex.app.fragment.SubscribeCenterFragment
import com.renberex.app.getAppViewModel
import com.renberex.app.model.bean.PopupConfigBean
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.utils.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home start-up: consent, config, pop-up, search engine, good sites, subscription banner. */
class HomeStartupTest : AccountTestBase() {

    /**
     * The pop-up is found by its icon view among shown views; null means no pop-up is on screen.
     */
    private fun MainActivity.popup(): View? = shown().firstOrNull { it.id == R.id.sdv_icon }

    /**
     * The WeChat setup is detected by the receiver it registers for this action, so the test can
     * tell whether consent started it.
     */
    private fun wechatStarted() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .any { it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP") }

    @Test
    fun consentThenHomeLoadsConfigPopupEngineSitesAndBanner() {
        // create_time 1000 and 2000 set the order: the grid lists own sites newest first, so my2
        // precedes my1.
        SiteInfoBean(site_name = "my1", site_address = "http://my1.example/", user_site = true, create_time = 1000).save()
        SiteInfoBean(site_name = "my2", site_address = "http://my2.example/", user_site = true, create_time = 2000).save()
        var main = startApp()
        // refusing the first dialog brings the second; going on there returns to the first
        main.get().tap("不同意")
        main.get().tap("同意并继续")
        // Going on from the second dialog closes it: its exit button is no longer shown.
        assertNull(main.get().shownText("退出应用"))
        // Nothing is granted or started until the first dialog's agree button is tapped.
        assertFalse(AppSettings.userPermission || wechatStarted())
        main.get().tap("同意")
        assertTrue(AppSettings.userPermission && wechatStarted())
        assertNull(main.get().shownText("不同意"))

        main.get().waitForSites()
        assertTrue(main.get().home().mDatabind.bannerList.showsEveryItem())
        // The pop-up is shown only after the config has loaded, so the test waits for both the
        // router free count and the pop-up.
        waitUntil(message = "config and pop-up") { AppSettings.adRecord.router.freeCount == 2 && main.get().popup() != null }
        assertEquals(listOf("my2", "my1", "星河影视", "追剧TV", "今日快讯", "墨香书阁", "听见音乐", "好物集市", "万能工具箱", "更多"),
            main.get().gridSites())
        val config = AppSettings.appConfig!!
        assertEquals(10, config.hot_search_keywords!!.size)
        assertEquals(config.hot_search_keywords, main.get().home().mDatabind.categoryList.adapter!!.let {
            (it as com.renberex.app.adapter.IndexSearchLabelAdapter).items })
        assertTrue(config.website_blacklist!!.contains("popup.adnet.example"))
        assertEquals("百度", getAppViewModel().searchSiteConfig.value!!.name)
        // The first display of the pop-up counts as 1.
        assertEquals(1, AppSettings.homePopConfig!!.showCount)
        // the pop-up's internal ad opens its page
        main.get().popup()!!.performClick()
        idleFor(300)
        val ad = shadowOf(main.get()).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, ad.component!!.className)
        // The pop-up's ad opens CommonWebViewActivity with the server's own page address.
        assertEquals(server.baseUrl() + "web/vod/14", ad.getStringExtra(CommonWebViewActivity.urlKey))
        val banner = main.get().findViewById<View>(R.id.ll_subscribe_tip).parent as View
        assertFalse(banner.isShown) // nothing subscribed yet

        // Subscribing through the signed API, outside the UI, gives the next start an update to
        // show.
        val route = mutableMapOf("subscribe_type" to "route", "subscribe_type_value" to "hnm3u8")
        assertEquals(200, runBlocking { ApiServiceProvider.getService().subscribe(route, signParams(route)) }.code)
        main.close()
        // A fresh start makes home ask for the latest update again, now with the subscription in
        // place.
        main = startApp()
        main.get().waitForSites()
        val card = main.get().findViewById<View>(R.id.ll_subscribe_tip).parent as View
        waitUntil(message = "banner") { card.isShown }
        assertTrue(main.get().shown().any { it is TextView && it.text.toString() == "[有更新内容]红牛线路更新了资源" })
        card.performClick()
        waitUntil(message = "subscription centre") { main.get().topFragment() is SubscribeCenterFragment }
        assertEquals(0, main.get().topFragment()!!.requireArguments().getInt("clazz_type"))
        // Opening the banner marks the update read: a single read call with the same type and
        // value, and the stored info is no longer unread.
        val read = calls("subscribe/read").single()
        assertEquals("route" to "hnm3u8", read.param("subscribe_type") to read.param("subscribe_type_value"))
        assertFalse(AppSettings.subscribeLatestUpdateInfo!!.unRead)
    }

    @Test
    fun refusingBothConsentDialogsEndsTheApp() {
        val main = startApp()
        main.get().tap("不同意")
        // Refusing both dialogs exits with status 0, and no device login is ever sent without
        // consent.
        assertEquals(0, exitStatusOf { main.get().tap("退出应用") })
        assertTrue(main.get().isFinishing)
        assertFalse(AppSettings.userPermission || wechatStarted())
        assertTrue(calls("site/device-login").isEmpty())
    }

    @Test
    fun homePopupKeepsToItsDailyCap() {
        // Saved consent skips the dialogs so start-up goes straight to the pop-up.
        AppSettings.saveUserPermission(true)
        val day = 24 * 3600 * 1000L
        // this pop-up (cap 2 a day) was already shown twice today
        AppSettings.saveHomePopConfig(PopupConfigBean(2, 1, "ad", "", null, 2, System.currentTimeMillis()))
        var main = startApp()
        // This start raises the count from 2 to 3, and with the cap at 2 the pop-up stays hidden.
        waitUntil(message = "pop-up count") { AppSettings.homePopConfig!!.showCount == 3 }
        idleFor(500)
        assertNull(main.get().popup())
        // on a later day it shows again and the count starts over
        AppSettings.saveHomePopConfig(AppSettings.homePopConfig!!.apply { lastShowTime -= day })
        main.close()
        main = startApp()
        waitUntil(message = "pop-up") { AppSettings.homePopConfig!!.showCount == 1 && main.get().popup() != null }
    }

    @Test
    fun ownSitesTakeAtMostNineSlotsThenMore() {
        AppSettings.saveUserPermission(true)
        for (i in 1..12) {
            // Sites get create_time 1000 to 12000; newest first, my12 down to my4 fill nine slots
            // and my3 to my1 are left out.
            SiteInfoBean(site_name = "my$i", site_address = "http://my$i.example/", user_site = true, create_time = i * 1000L).save()
        }
        val main = startApp()
        main.get().waitForSites()
        assertEquals((12 downTo 4).map { "my$it" } + "更多", main.get().gridSites())
        // Position 9 is the 更多 cell after the nine own sites, which opens the common-sites page.
        main.get().tapSite(9)
        assertTrue(main.get().topFragment() is CommonUseSiteFragment)
    }
}
