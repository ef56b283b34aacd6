/*
 * Tests the settings page, reached from menu entry 5 of the "mine" tab. It checks the cache size,
 * cache clearing, the version row that leads to the developer page, and the filing row that loads
 * a web page. A second test follows a link in the agreement dialog at first start into
 * CommonWebViewActivity. row finds a label's TextView and returns its parent. Child 1 of that
 * parent holds the value, and the row's own parent is the clickable item.
 */
package com.renberex.app.tabs

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.renberex.app.R
import com.renberex.app.activity.CommonWebViewActivity
import com.renberex.app.fragment.AppSettingsFragment
import com.renberex.app.fragment.CommonWebViewFragment
import com.renberex.app.fragment.DeveloperFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.model.bean.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class SettingsTest : TabTestBase() {
    /**
     * Returns the first WebView found under this view, or null.
     */
    private fun View.webView() = find(this) { it is WebView } as WebView?

    /** A settings row: its label's row is the clickable item, the second text its value. */
    private fun row(page: View, label: String) = find(page) { it is TextView && it.text.toString() == label }!!.parent as ViewGroup

    @Test
    fun settingsShowCacheSizeClearItAndOpenDeveloperAndIcpPages() {
        val app = RuntimeEnvironment.getApplication()
        // Both caches are emptied first, so the size counts only the two files: 2048 + 1024 = 3072
        // bytes, shown as "3KB".
        app.cacheDir.listFiles()!!.forEach { it.deleteRecursively() }
        app.externalCacheDir!!.listFiles()!!.forEach { it.deleteRecursively() }
        val nested = File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val external = File(app.externalCacheDir, "b.bin").apply { writeBytes(ByteArray(1024)) }

        val mine = openTab<IndexMineFragment>(R.id.menu_setting)
        mine.mDatabind.recentRecycler.clickItem(5)
        val page = (top() as AppSettingsFragment).requireView()
        val cache = row(page, "清除缓存")
        waitUntil(message = "cache size") { (cache.getChildAt(1) as TextView).text.toString() == "3KB" }

        (cache.parent as View).performClick()
        // The size is read again 2 s after the clearing ends.
        waitUntil(message = "cache cleared") { idleFor(200); (cache.getChildAt(1) as TextView).text.toString() == "0B" }
        // Clearing removes the nested folder as well as the files, but cacheDir itself remains.
        assertFalse(nested.exists() || nested.parentFile!!.exists() || external.exists())
        assertTrue(app.cacheDir.isDirectory)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())

        val version = row(page, "当前版本")
        assertEquals("V1.0.3", (version.getChildAt(1) as TextView).text.toString())
        // The developer page's test button stores one search keyword, "测试数据111".
        assertOpens(DeveloperFragment::class.java) {
            (version.parent as View).performClick()
            idleFor(500)
            (top() as DeveloperFragment).mDatabind.btnTest.performClick()
        }
        assertEquals(listOf("测试数据111"), LitePal.findAll(SearchHistory::class.java).map { it.keyword })

        (row(page, "备案信息").parent as View).performClick()
        idleFor(500)
        val icp = top() as CommonWebViewFragment
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index",
            shadowOf(icp.mDatabind.webContainer.webView()).lastLoadedUrl)
    }

    @Test
    fun commonWebViewActivityOpensTheLinkOfTheAgreementDialog() {
        // No permission is saved, so the agreement dialog with its linked text appears at start.
        val main = startApp().get()
        idleFor(500)
        val text = main.window.decorView.findViewById<TextView>(R.id.htv_view)
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The second clickable span is the privacy link. Clicking it starts CommonWebViewActivity
        // through an intent.
        links[1].onClick(text)
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, intent.component!!.className)

        // Robolectric does not launch the started activity, so it is built from the captured
        // intent.
        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        idleFor(300)
        assertEquals("https://docs.example/app/privacy-policy.html",
            shadowOf(web.binding.flWeb.webView()).lastLoadedUrl)
        // A back press inside this activity finishes it.
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
