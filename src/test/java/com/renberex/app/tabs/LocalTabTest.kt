/*
 * Tests the local tab. Its header shows the space used in the private folder against the space
 * free, and below that sit four tool entries, a private-space entry and a recent-files list. Each
 * test saves FileHistory rows through record before opening the tab. The time argument orders the
 * list newest first, and recent waits for the list's first load. The tests check where each entry
 * leads, how a recent file opens by its type (browser page, video page, or another app through a
 * content URI), paging twenty rows at a time, and the PIN that guards the private space and the
 * recent files.
 */
package com.renberex.app.tabs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.config.PathConfig
import com.renberex.app.R
import com.renberex.app.adapter.IndexLocalRecentAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.BrowserHistoryFragment
import com.renberex.app.fragment.CreateQrCodeFragment
import com.renberex.app.fragment.DownloadCenterFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.PrivateSpaceFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.HashUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

class LocalTabTest : TabTestBase() {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * When no file is given, the path "/x/<name>" need not exist. The type is the text after the
     * last dot, so "new.pdf" gives "pdf".
     */
    private fun record(name: String, time: Long, file: File? = null) =
        FileHistory(name, file?.path ?: "/x/$name", "1KB", name.substringAfterLast('.'), "t", time, "", 1L).save()

    /**
     * Waits until the adapter holds at least one row, which means the first page of recent files
     * has loaded.
     */
    private fun recent(local: IndexLocalFragment) =
        local.mDatabind.rvRecent.also { rv -> waitUntil(message = "recent files") { rv.adapter!!.itemCount > 0 } }

    @Test
    fun localTabShowsStorageToolsEntryAndRecentFiles() {
        // Only kept.bin sits in the private folder, so its 3000 bytes are the whole used figure.
        val safe = PathConfig.safeSpaceDir!!
        File(safe, "kept.bin").writeBytes(ByteArray(3000))
        ShadowStatFs.registerStats(safe, 1000, 600, 512) // 512 blocks of 4 KB free
        record("old.txt", 1); record("new.pdf", 3); record("mid.doc", 2); record("page.html", 4)
        val local = openTab<IndexLocalFragment>(R.id.menu_local)

        val sizeLine = local.requireView().findViewById<TextView>(R.id.tv_label_1).let {
            (it.parent as ViewGroup).getChildAt(1) as TextView
        }
        // Worked: 3000 bytes shows as "3KB", and 512 free blocks × 4096 bytes = 2,097,152 bytes
        // shows as "2.00MB".
        assertEquals("3KB/2.00MB", sizeLine.text.toString())

        val tools = local.mDatabind.recyclerView
        assertEquals(4, tools.adapter!!.itemCount)
        assertTrue(tools.showsEveryItem())
        assertOpens(DownloadCenterFragment::class.java) { tools.clickItem(0) }
        // The second and third tools open the same history page. They differ only in
        // "_cur_tab_index": 2 for the played list and 1 for bookmarks.
        val played = assertOpens(BrowserHistoryFragment::class.java) { tools.clickItem(1) }
        assertEquals(2, played.requireArguments().getInt("_cur_tab_index"))
        val marks = assertOpens(BrowserHistoryFragment::class.java) { tools.clickItem(2) }
        assertEquals(1, marks.requireArguments().getInt("_cur_tab_index"))
        assertOpens(CreateQrCodeFragment::class.java) { tools.clickItem(3) }
        // No PIN is saved in this test, so the bottom entry opens the private space directly.
        assertOpens(PrivateSpaceFragment::class.java) { local.mDatabind.vBottom.performClick() }

        val names = (recent(local).adapter as IndexLocalRecentAdapter).items.map { it.name }
        // Saved times 4, 3, 2 and 1 give this order: newest first.
        assertEquals(listOf("page.html", "new.pdf", "mid.doc", "old.txt"), names)
        // The recycler is laid out so that row 0 has a view holder. An html file gets the link
        // icon.
        val icon = recent(local).apply { layOutOnScreen() }.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_icon)
        assertEquals(R.drawable.ic_file_type_link, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun recentFilesOpenByTheirType() {
        // Real files under the external Download folder give the open actions an existing path.
        val dir = context.getExternalFilesDir("Download")!!
        val mht = File(dir, "page.mht").apply { writeText("m") }
        val mp4 = File(dir, "clip.mp4").apply { writeText("v") }
        val txt = File(dir, "note.txt").apply { writeText("t") }
        // Times 3, 2 and 1 put the mht file at row 0, the video at row 1 and the text file at row
        // 2.
        record(mht.name, 3, mht); record(mp4.name, 2, mp4); record(txt.name, 1, txt)
        val rv = recent(openTab<IndexLocalFragment>(R.id.menu_local))

        val page = assertOpens(WebPageFragment::class.java) { rv.clickItem(0) }
        val args = page.requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs
        assertEquals("file://" + mht.path, args.siteUrl)

        val video = assertOpens(VideoDetailFragment::class.java) { rv.clickItem(1) }
        assertEquals(mp4.path, (video.requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs).videoUrl)
        // Opening a video also stores a VideoHistory row for its path.
        assertNotNull(LitePal.where("videoUrl=?", mp4.path).findFirst(VideoHistory::class.java))

        // No app on the device opens a text file: the user is told so and nothing starts.
        rv.clickItem(2)
        assertEquals("没有找到可打开软件", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        // Registering an activity that views text/plain lets the next tap on the text file resolve
        // to an app.
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.View")
        shadowOf(context.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(context.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        rv.clickItem(2)
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The file goes out through the file provider as a content URI, with a read grant and its
        // MIME type, and not as a raw path.
        assertEquals("content", sent.data!!.scheme)
        assertEquals("com.renberex.app.utilcode.fileprovider", sent.data!!.authority)
        assertTrue(sent.data!!.path!!.endsWith("/Download/note.txt"))
        assertEquals("text/plain", sent.type)
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun recentFilesLoadTwentyAPageNewestFirst() {
        // 45 rows with times 1 to 45, so f45 is newest.
        for (i in 1..45) record("f$i.txt", i.toLong())
        val rv = recent(openTab<IndexLocalFragment>(R.id.menu_local))
        val items = rv.adapter as IndexLocalRecentAdapter
        // The first page holds the 20 newest rows.
        assertEquals(20, items.itemCount)
        // Each scroll to the last row loads the next page: 20 becomes 40, then 40 becomes 45.
        for (expected in listOf(40, 45)) {
            rv.smoothScrollToPosition(items.itemCount - 1)
            waitUntil(message = "page of $expected") { idleFor(100); items.itemCount == expected }
        }
        // The short last page ended the paging: scrolling to the end again loads nothing.
        rv.smoothScrollToPosition(44)
        // The long idle, the real sleep and a final idle give any further page load time to land
        // before the count is checked.
        idleFor(3000)
        Thread.sleep(300)
        idleFor(100)
        assertEquals(45, items.itemCount)
        // All 45 rows in one list, newest first, with no repeats from the extra scroll.
        assertEquals((45 downTo 1).map { "f$it.txt" }, items.items.map { it.name })
    }

    @Test
    fun privateSpaceAndRecentFilesAskForThePinWhenOneIsSet() {
        // Saving the PIN's md5 turns on the PIN prompt for the private space and the recent files.
        AppSettings.saveSafePrivateSpace(HashUtil.md5("123456"))
        record("a.txt", 1)
        val local = openTab<IndexLocalFragment>(R.id.menu_local)
        local.mDatabind.vBottom.performClick()
        // The tap only raises the PIN prompt, so the main page stays on top.
        idleFor(500)
        assertTrue(top() is AppMainFragment)
        main.enterPin("111111")
        assertEquals("密码错误,请重试!", ShadowToast.getTextOfLatestToast())
        // A wrong PIN shows the error toast and opens nothing.
        assertTrue(top() is AppMainFragment)
        main.enterPin("123456")
        assertTrue(top() is PrivateSpaceFragment)
        main.pressBack()

        // The recent file sits behind the same PIN. After it is entered, the file itself is
        // opened.
        recent(local).clickItem(0)
        assertTrue(top() is AppMainFragment)
        main.enterPin("123456")
        // the PIN opens the tapped file itself; no app here opens a text file
        assertEquals("没有找到可打开软件", ShadowToast.getTextOfLatestToast())
        assertTrue(top() is AppMainFragment)
    }
}
