/*
 * Robolectric tests for two tools reached from rows of the local tab: the QR code page, and the
 * file detail page opened from the download centre. A third test calls QrCodeGenerator directly.
 * localTool starts the app, registers the recorder on the default EventBus and taps a row. From
 * then on the recorder adds each PrivateSpaceEvent to privateEvents until the @After method
 * unregisters it. Results are read from toasts, LitePal rows, page bindings and the intents the
 * activity starts.
 */
package com.renberex.app.tools

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import app.ui.config.PathConfig
import com.renberex.app.R
import com.renberex.app.adapter.DownloadAdapter
import com.renberex.app.browser.BrowserTestBase
import com.renberex.app.databinding.FragmentFileDetailBinding
import com.renberex.app.download.DownloadStatusEnum
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.CreateQrCodeFragment
import com.renberex.app.fragment.DownloadCenterFragment
import com.renberex.app.fragment.DownloadCenterFragmentInner
import com.renberex.app.fragment.FileDetailFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.FileHistory
import event.PrivateSpaceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qrcode.QrCodeGenerator
import storage.StoragePaths
import java.io.File
import java.text.SimpleDateFormat

/** The local tab's tools: QR code from text or a URL, a download's file details. */
class QrCodeAndFileDetailTest : BrowserTestBase() {
    /**
     * Filled only between localTool's register call and forget; the QR test expects exactly one
     * entry, of type "_private_space", after saving.
     */
    private val privateEvents = mutableListOf<PrivateSpaceEvent>()
    private val recorder = object {
        @Subscribe
        fun on(e: PrivateSpaceEvent) { privateEvents += e }
    }

    /**
     * The default EventBus outlives each test instance, so a recorder left registered would keep
     * appending events to an old list.
     */
    @After
    fun forget() = EventBus.getDefault().unregister(recorder)

    /**
     * Registration comes after openApp, so events posted during start-up are not recorded. The
     * tests show row 3 opening CreateQrCodeFragment and row 0 opening DownloadCenterFragment.
     */
    private fun localTool(position: Int) {
        openApp()
        EventBus.getDefault().register(recorder)
        act.selectTab<IndexLocalFragment>(R.id.menu_local).mDatabind.recyclerView.tapRow(position)
    }

    @Test
    fun qrCodeFromTextOrUrlIsGeneratedSavedAndShared() {
        localTool(3)
        var page = act.topFragment() as CreateQrCodeFragment
        var b = page.mDatabind
        // nothing typed: each mode asks for its own content
        click(b.labelSecond)
        // The page starts in URL mode, so the empty-input toast asks for URL content. After
        // radioOptionB only secondaryInput is shown, and the same button asks for text instead; no
        // image exists until content is given.
        assertEquals("请输入网址内容", ShadowToast.getTextOfLatestToast())
        click(b.radioOptionB)
        assertTrue(b.secondaryInput.isShown && !b.contentInput.isShown)
        click(b.labelSecond)
        assertEquals("请输入文本内容", ShadowToast.getTextOfLatestToast())
        assertNull(b.qrCodeImage.drawable)

        val text = "周末见：下午三点，湖边咖啡馆 / See you at 3 pm"
        b.secondaryInput.setText(text)
        click(b.labelSecond)
        // The decoded content must equal the mixed Chinese and ASCII text exactly, and a
        // successful generate hides labelSecond while showing the image.
        assertEquals(text, shownCode(b.qrCodeImage))
        assertTrue(b.qrCodeImage.isShown && !b.labelSecond.isShown)

        val album = Album.install()
        click(b.labelThird)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        album.assertOnePicture()
        val row = LitePal.findAll(FileHistory::class.java).single()
        // The name is "YCQR" plus 14 digits, and the path must be that name with ".jpg" inside
        // PathConfig.qrCodeDir.
        assertTrue(row.name.matches(Regex("YCQR\\d{14}")))
        assertEquals(listOf(File(PathConfig.qrCodeDir!!, row.name + ".jpg").path, "jpg", File(row.path).length()),
            listOf(row.path, row.ext, row.length))
        // The expected length above is read from the file on disk, and File.length gives 0 for a
        // missing file, so this check is what fails if the row points at nothing.
        assertTrue(row.length > 0)
        assertEquals(listOf("_private_space"), privateEvents.map { it.type })

        click(b.labelFirst)
        val share = act.sharedIntent()
        assertEquals(listOf(Intent.ACTION_SEND, "image/*"), listOf(share.action, share.type))
        @Suppress("DEPRECATION")
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().endsWith(".jpg"))
        // Sharing uses the saved picture without adding another history row.
        assertEquals(1, LitePal.findAll(FileHistory::class.java).size)

        // a URL, on a fresh visit of the page
        act.pressBack()
        (act.topFragment() as AppMainFragment).childFragmentManager.fragments.filterIsInstance<IndexLocalFragment>()
            .single().mDatabind.recyclerView.tapRow(3)
        // The second visit brings up a new fragment, so page and binding are read again. It is
        // back in URL mode, which is why contentInput takes the URL without touching the radio
        // buttons.
        page = act.topFragment() as CreateQrCodeFragment
        b = page.mDatabind
        val url = server.baseUrl() + "web/site/s04?from=qr&n=2"
        b.contentInput.setText(url)
        click(b.labelSecond)
        assertEquals(url, shownCode(b.qrCodeImage))
    }

    /** The generator keeps any text (UTF-8, long) and gives nothing for empty content or no room. */
    @Test
    fun generatedCodeDecodesBackToItsContent() {
        // This makes 616 characters: "扫码内容" plus segments of 4, 5 or 6 characters for n = 1–9,
        // 10–99 and 100–120 (36 + 450 + 126). In UTF-8 that is 1104 bytes, so the round trip
        // covers long multibyte text.
        val long = "扫码内容" + (1..120).joinToString("") { "第${it}行;" }
        assertEquals(long, decodeQr(QrCodeGenerator.createQrCode(long, 600, 600, null)!!))
        // A null result, not an exception, is expected both for empty content and for a zero
        // width.
        assertNull(QrCodeGenerator.createQrCode("", 300, 300, null))
        assertNull(QrCodeGenerator.createQrCode("a", 0, 300, null))
    }

    @Test
    fun fileDetailShowsTheDownloadAndOpensItsFolder() {
        val dir = File(StoragePaths.basePath)
        // 3 * 1024 + 100 = 3172 bytes, a real file in the download folder; its record below gives
        // the same size.
        File(dir, "纪录片.mp4").writeBytes(ByteArray(3 * 1024 + 100))
        fun done(name: String, ext: String, root: String, size: Long, time: Long) = DownloadRecord().apply {
            taskId = name; url = server.baseUrl() + "media/1/mp4/1.mp4"; fileName = name; fileExtension = ext
            videoType = DownloadRecord.TYPE_NORMAL; rootPath = root; this.size = size; progress = 100
            saveTime = time; status = DownloadStatusEnum.SUCCESS.code
        }.save()
        done("纪录片", "mp4", dir.path, 3 * 1024 + 100, 1_700_000_000_000)
        done("旧录像", "mkv", File(dir, "moved").path, 5L shl 20, 1_600_000_000_000) // its folder is gone
        localTool(0)
        val centre = act.topFragment() as DownloadCenterFragment
        click(text(centre.requireView(), "已完成"))
        // Of the inner list pages, the one with argument "_type" 1 is the list the test expects to
        // hold both SUCCESS records.
        val list = centre.childFragmentManager.fragments.filterIsInstance<DownloadCenterFragmentInner>()
            .first { it.requireArguments().getInt("_type") == 1 }.mDatabind.rvList
        waitUntil(message = "done rows") { (list.adapter as DownloadAdapter).items.size == 2 }
        // Waiting on the item count does not ensure the rows are laid out, and
        // findViewHolderForAdapterPosition gives null for a row without a bound view, so the test
        // idles a little longer.
        idleFor(300)
        fun details(name: String): FragmentFileDetailBinding {
            // Rows are found by file name because the test does not rely on their order in the
            // list.
            val row = (list.adapter as DownloadAdapter).items.indexOfFirst { it.fileName == name }
            click(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_1)!!)
            bottomMenu(3)
            return (act.topFragment() as FileDetailFragment).mDatabind
        }
        fun shown(d: FragmentFileDetailBinding) = listOf(d.fileType, d.fileSize, d.saveTime, d.filePath).map { it.text.toString() }
        // Formats in the JVM's default time zone and locale, which the expected saveTime text is
        // compared against.
        fun time(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms)

        var d = details("纪录片")
        assertEquals("文件详情", d.tbBar.tv_center_title!!.text.toString())
        // 3172 bytes shows as "3KB" (3172 / 1024 ≈ 3.1, whole kilobytes), while 5 shl 20 = 5242880
        // bytes shows as "5.00MB" with two decimals. The type is the extension in capitals, and
        // the path is the record's rootPath.
        assertEquals(listOf("MP4", "3KB", time(1_700_000_000_000), dir.path), shown(d))
        click(d.actionButton)
        // For an existing folder, the action button starts a document picker whose initial URI
        // ends in "/download".
        val open = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
        @Suppress("DEPRECATION")
        assertTrue(open.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)!!.toString().endsWith("/download"))
        act.pressBack()

        d = details("旧录像")
        assertEquals(listOf("MKV", "5.00MB", time(1_600_000_000_000), File(dir, "moved").path), shown(d))
        click(d.actionButton)
        // For the record whose folder does not exist, the same button starts no activity.
        assertNull(shadowOf(act).nextStartedActivity)
    }
}
