/*
 * Exercises downloads against the test server and the real storage folder. A download started from
 * the video page, or by DownloadHelper, is followed through its events, its database record, its
 * .temp file and its final file, while the download centre's two tabs are read through their
 * adapters. Hold is the timing tool: it registers with EventBus when built and, at the first
 * matching status or progress event, blocks the thread that posted it until release(). This lets
 * the test look at a state that would otherwise pass too quickly. A Hold must exist before its
 * event is posted.
 */
package com.renberex.app.download

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.BottomMenuListAdapter
import com.renberex.app.adapter.DownloadAdapter
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.DownloadCenterFragment
import com.renberex.app.fragment.DownloadCenterFragmentInner
import com.renberex.app.fragment.FileDetailFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.tencent.mmkv.MMKV
import event.DownloadProgressEvent
import event.DownloadStatusEvent
import l6.DownloadHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import storage.StoragePaths
import java.io.File
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Downloads: the video page's download button, the download centre and its rows. */
@Config(qualifiers = "w360dp-h800dp")
class DownloadTest : AppTestBase() {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * Getters, so each access builds the path from the current test's server and storage base.
     */
    private val mp4 get() = server.baseUrl() + "media/1/mp4/1.mp4"
    private val dir get() = File(StoragePaths.basePath)

    /**
     * Holds the download thread at the first event that [at] matches, until [release]. It is the
     * last subscriber of the event, so the pages have it before the thread is held.
     */
    class Hold(private val at: (Any) -> Boolean) {
        // Opened once the matching event has arrived; reached() waits on it.
        private val reached = CountDownLatch(1)
        // Opened by release(); until then the posting thread waits here for up to 30 s.
        private val go = CountDownLatch(1)
        var event: Any? = null

        // Registering in init means the Hold catches only events posted after it is built.
        init { EventBus.getDefault().register(this) }

        @Subscribe(priority = -1)
        fun onStatus(e: DownloadStatusEvent) = stop(e)

        @Subscribe(priority = -1)
        fun onProgress(e: DownloadProgressEvent) = stop(e)

        private fun stop(e: Any) {
            // The count check means only the first match blocks; later events pass straight
            // through.
            if (reached.count > 0 && at(e)) {
                event = e
                reached.countDown()
                // The 30 s limit lets the thread go on even if a test never calls release.
                go.await(30, TimeUnit.SECONDS)
            }
        }

        fun reached() = assertTrue(reached.await(10, TimeUnit.SECONDS))

        fun release() {
            // The Hold unregisters before it opens the latch, so the resumed thread's later events
            // are never held by it.
            EventBus.getDefault().unregister(this)
            go.countDown()
        }
    }

    private fun centre() = main.topFragment() as DownloadCenterFragment
    /**
     * Tab _type 0 is the downloading list and 1 is the done list, as the tests use them.
     */
    private fun tab(type: Int) = centre().childFragmentManager.fragments.filterIsInstance<DownloadCenterFragmentInner>()
        .first { it.requireArguments().getInt("_type") == type }

    /**
     * The list is laid out on every call, so that findViewHolderForAdapterPosition has holders for
     * the current rows.
     */
    private fun list(type: Int): RecyclerView = tab(type).mDatabind.rvList.apply { layOutOnScreen() }

    private fun rows(type: Int) = (list(type).adapter as DownloadAdapter).items

    private fun rowView(type: Int, position: Int, id: Int): View =
        list(type).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    private fun status(type: Int, position: Int) = (rowView(type, position, R.id.status_text) as TextView).text.toString()

    /** The row's progress (downloading) or size (done) text. */
    private fun amount(type: Int, position: Int) = ((rowView(type, position, R.id.status_text).parent as ViewGroup).getChildAt(3) as TextView).text.toString()

    /** Opens a row's menu and taps the entry with [code]. */
    private fun rowMenu(type: Int, position: Int, code: Int) {
        rowView(type, position, R.id.iv_1).performClick()
        idleFor(400)
        // The bottom menu is found as whichever RecyclerView in the window has a
        // BottomMenuListAdapter.
        val menu = find(main.window.decorView) { it is RecyclerView && it.adapter is BottomMenuListAdapter } as RecyclerView
        // Entries are picked by menuCode, not by position. The tests use 0 to delete, 1 to open
        // the link elsewhere, 2 for the source page and 3 for the file details.
        menu.clickItem((menu.adapter as BottomMenuListAdapter).items.indexOfFirst { (it as MenuItem).menuCode == code })
    }

    private fun openVideoFromHistory(title: String, url: String): VideoDetailFragment {
        VideoHistory(title, videoUrl = url, updateTime = 2000, createTime = 1000).save()
        app = startApp()
        main = app.get()
        // Opens the first watched row on Mine, which is the history just saved.
        return main.selectTab<IndexMineFragment>(R.id.menu_setting).playFirstWatched(1)
    }

    @Test
    fun videoPageDownloadsPausesResumesAndTheCentreFollows() {
        // A 2048-byte file with lastModified 1000 and no record; it should sort below the new
        // download in the done tab.
        val old = File(dir, "旧片.mp4").apply { writeBytes(ByteArray(2048)); setLastModified(1000) }
        openVideoFromHistory("影片甲", mp4)
        // Built before the tap, so the RUNNING event cannot slip past.
        val running = Hold { it is DownloadStatusEvent && it.status == DownloadStatusEnum.RUNNING }
        server.clearRequests()
        main.findViewById<View>(R.id.tv_pip_download).performClick()
        idleFor(500)
        // the foreground service is asked for; it runs while the task is active
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DownloadForegroundService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(DownloadForegroundService::class.java, started).create().startCommand(0, 1)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)

        // the downloading tab lists the running download
        running.reached()
        // The download thread is held at RUNNING, so the row can be seen as 下载中 before any bytes
        // arrive.
        waitUntil(message = "row running") { rows(0).size == 1 && status(0, 0) == "下载中" }
        // then its progress, while the first bytes are in the .temp
        val bytes = Hold { it is DownloadProgressEvent && it.progress > 0 }
        running.release()
        bytes.reached()
        val progress = (bytes.event as DownloadProgressEvent).progress
        // The row shows exactly the percentage carried by the held event.
        waitUntil(message = "progress shown") { amount(0, 0) == "$progress%" }
        assertTrue(File(dir, "影片甲.mp4.temp").isFile)
        // pause from the row
        rowView(0, 0, R.id.iv_2).performClick()
        // The pause tap comes while the thread is held, and releasing it lets the pause take
        // effect.
        bytes.release()
        waitUntil(message = "paused") { status(0, 0) == "已暂停" }
        // With no active task left, the service stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        val have = File(dir, "影片甲.mp4.temp").length()
        assertTrue(have > 0 && !File(dir, "影片甲.mp4").exists())
        // a second tap at once is refused
        rowView(0, 0, R.id.iv_2).performClick()
        // A tap right after the pause is refused with a toast and leaves the state as it is.
        assertEquals("手速太快了", ShadowToast.getTextOfLatestToast())
        idleFor(300)
        assertEquals("已暂停", status(0, 0))
        // resume: the rest is asked for with a Range
        Thread.sleep(1600)
        rowView(0, 0, R.id.iv_2).performClick()
        waitUntil(message = "done") { rows(0).isEmpty() }
        // The resume asks only for the bytes after those already in the .temp file.
        assertEquals("bytes=$have-", server.requests("/media/1/mp4/1.mp4").last().header("Range"))
        val file = File(dir, "影片甲.mp4")
        assertTrue(file.readBytes().contentEquals(URL(mp4).readBytes()))
        assertFalse(File(dir, "影片甲.mp4.temp").exists())
        val done = LitePal.findAll(DownloadRecord::class.java).single()
        // A 1024-byte file ends with status SUCCESS, size 1024 and progress 100, and is later
        // shown as 1KB.
        assertEquals(listOf(DownloadStatusEnum.SUCCESS.code, 1024L, 100), listOf(done.status, done.size, done.progress))

        // the done tab lists it, newest first, with a file the folder already had; its menu shows the file details
        text(centre().requireView(), "已完成").performClick()
        idleFor(500)
        // Two rows: the new record and the older file, which has no record.
        waitUntil(message = "done tab") { rows(1).size == 2 }
        assertEquals(listOf("影片甲", "旧片"), rows(1).map { it.fileName })
        assertEquals("1KB", amount(1, 0))
        // The record's rootPath is the download folder.
        rowMenu(1, 0, 3)
        assertEquals(dir.path, (main.topFragment() as FileDetailFragment).mViewModel.record.value!!.rootPath)
        main.pressBack()
        // tapping it plays the file on the video page, not the link
        val asked = server.requests("/media/1/mp4/1.mp4").size
        list(1).clickItem(0)
        val args = (main.topFragment() as VideoDetailFragment).requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs
        assertEquals(listOf(file.path, VideoSourceType.DOWNLOAD.value), listOf(args.videoUrl, args.videoSource))
        idleFor(500)
        // No new request for the link, so the local file is what played.
        assertEquals(asked, server.requests("/media/1/mp4/1.mp4").size)
        main.pressBack()
        // its menu deletes the row and the file
        rowMenu(1, 0, 0)
        waitUntil(message = "deleted") { !file.exists() }
        assertEquals(listOf("旧片"), rows(1).map { it.fileName })
        // Deleting the row also removes its record.
        assertTrue(LitePal.findAll(DownloadRecord::class.java).isEmpty())
        // the file that has no row plays too
        list(1).clickItem(0)
        // The row without a record plays from its own file path.
        assertEquals(old.path, ((main.topFragment() as VideoDetailFragment).requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs).videoUrl)
    }

    /** Rows a stopped earlier run left: a paused one with its first 400 bytes, one whose link is gone, one to delete. */
    @Test
    fun centreResumesFromPartialTempEndsHttpErrorsAndDeletesUnfinishedRows() {
        val link = server.baseUrl() + "media/8/mp4/1.mp4"
        val bytes = URL(link).readBytes()
        // Every row starts as BREAK, as if left behind by an earlier run.
        fun row(name: String, url: String, time: Long) = DownloadRecord().apply {
            taskId = name; this.url = url; fileName = name; saveTime = time; status = DownloadStatusEnum.BREAK.code
        }
        row("续传", link, 3).apply {
            // progress 39 matches the 400 bytes in the .temp file: 400 × 100 / 1024 = 39.06, which
            // gives 39.
            fileExtension = "mp4"; videoType = DownloadRecord.TYPE_NORMAL; rootPath = dir.path; size = 1024; progress = 39
        }.save()
        File(dir, "续传.mp4.temp").writeBytes(bytes.copyOf(400))
        // A link the server answers with 404, which also keeps the page it came from.
        row("失效", server.baseUrl() + "media/1/mp4/9.mp4", 2).apply { sourcePageUrl = server.baseUrl() + "web/vod/1" }.save()
        row("删除", mp4, 1).apply { fileExtension = "mp4"; videoType = DownloadRecord.TYPE_NORMAL; rootPath = dir.path }.save()
        File(dir, "删除.mp4.temp").writeBytes(ByteArray(10))
        // Local tab → 下载
        app = startApp()
        main = app.get()
        main.selectTab<IndexLocalFragment>(R.id.menu_local).mDatabind.recyclerView.clickItem(0)
        waitUntil(message = "rows") { rows(0).size == 3 }
        // The index is looked up again on each call, because rows leave the list as they finish or
        // are deleted.
        fun at(name: String) = rows(0).indexOfFirst { it.fileName == name }
        // Rows are ordered by saveTime, highest first: 3, 2, 1.
        assertEquals(listOf("续传", "失效", "删除"), rows(0).map { it.fileName })

        server.clearRequests()
        rowView(0, at("续传"), R.id.iv_2).performClick()
        waitUntil(message = "resumed") { at("续传") < 0 }
        // Only one request was made, and it started at byte 400, so the .temp's bytes were kept.
        assertEquals("bytes=400-", server.requests("/media/8/mp4/1.mp4").single().header("Range"))
        assertTrue(File(dir, "续传.mp4").readBytes().contentEquals(bytes))

        Thread.sleep(1600)
        rowView(0, at("失效"), R.id.iv_2).performClick()
        waitUntil(message = "error") { status(0, at("失效")) == "下载失败" }
        // The failure reason saved in the record is the HTTP status.
        assertEquals("HTTP 404", LitePal.where("taskId=?", "失效").find(DownloadRecord::class.java).single().failedReason)
        // its menu opens the link in another app (and, last, the page it came from)
        rowMenu(0, at("失效"), 1)
        assertEquals(server.baseUrl() + "media/1/mp4/9.mp4", shadowOf(main).nextStartedActivity.dataString)

        rowMenu(0, at("删除"), 0)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("失效"), rows(0).map { it.fileName })
        // Deleting an unfinished row removes its .temp file in the background, so the test polls
        // for it.
        waitUntil(message = "temp deleted") { !File(dir, "删除.mp4.temp").exists() }
        assertTrue(LitePal.where("taskId=?", "删除").find(DownloadRecord::class.java).isEmpty())

        rowMenu(0, at("失效"), 2)
        val source = (main.topFragment() as WebPageFragment).requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs
        assertEquals(server.baseUrl() + "web/vod/1", source.siteUrl)
    }

    /** An m3u8 link: its segments merged into one file, or kept with a local playlist when merging is off. */
    @Test
    fun m3u8IsMergedOrKeptAsLocalPlaylistAsTheSettingSays() {
        val context = RuntimeEnvironment.getApplication()
        fun segments(episode: Int) = (0..2).map { URL(server.baseUrl() + "media/3/hnm3u8/$episode-$it.ts").readBytes() }
        fun download(title: String, episode: Int): DownloadRecord {
            // startDownload returns the taskId under which the record is saved.
            val id = DownloadHelper.startDownload(context, title, server.baseUrl() + "media/3/hnm3u8/$episode.m3u8", null, "")
            waitUntil(message = "downloaded") {
                LitePal.where("taskId=?", id).find(DownloadRecord::class.java).single().status == DownloadStatusEnum.SUCCESS.code
            }
            return LitePal.where("taskId=?", id).find(DownloadRecord::class.java).single()
        }
        val merged = download("雾城追凶 第1集", 1)
        // The space in the title becomes a hyphen in the file name, and the merge leaves one .ts
        // file in the folder.
        assertEquals(listOf("雾城追凶-第1集.ts"), dir.list()!!.toList())
        assertTrue(File(dir, "雾城追凶-第1集.ts").readBytes().contentEquals(segments(1).reduce { a, b -> a + b }))
        // 3 × 188 × 32 = 18048 bytes, the size of the merged file.
        assertEquals(3L * 188 * 32, merged.size)

        // The _auto_merge key in the app MMKV store switches merging off for the next download.
        MMKV.mmkvWithID("app").encode("_auto_merge", false)
        val kept = download("雾城追凶 第2集", 2)
        val folder = File(dir, "雾城追凶-第2集")
        assertEquals(folder.path, kept.rootPath)
        // Comment lines, which start with #, are dropped, leaving the segment file names.
        val playlist = File(folder, "雾城追凶-第2集.m3u8").readLines().filter { !it.startsWith("#") }
        assertEquals(listOf("00000.ts", "00001.ts", "00002.ts"), playlist)
        // Each numbered file holds the matching source segment, in playlist order.
        playlist.zip(segments(2)).forEach { (name, data) -> assertTrue(File(folder, name).readBytes().contentEquals(data)) }
    }

    /** A download started while the centre's done tab is open is not listed there until it is done. */
    @Test
    fun aStartedDownloadStaysOutOfTheDoneTab() {
        app = startApp()
        main = app.get()
        main.selectTab<IndexLocalFragment>(R.id.menu_local).mDatabind.recyclerView.clickItem(0)
        // The done tab is opened first, so it is already showing when the download starts.
        text(centre().requireView(), "已完成").performClick()
        idleFor(1000)
        val running = Hold { it is DownloadStatusEvent && it.status == DownloadStatusEnum.RUNNING }
        DownloadHelper.startDownload(RuntimeEnvironment.getApplication(), "影片乙", mp4, null, "")
        running.reached()
        waitUntil(message = "row running") { rows(0).size == 1 }
        // While the download is held at RUNNING, the done tab stays empty.
        assertEquals(emptyList<String>(), rows(1).map { it.fileName })
        running.release()
        // After release, the row moves from the downloading tab to the done tab.
        waitUntil(message = "done") { rows(0).isEmpty() && rows(1).size == 1 }
    }
}
