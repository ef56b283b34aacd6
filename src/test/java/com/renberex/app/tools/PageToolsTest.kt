/*
 * Tests the browser page's tools: screenshot, saving the page as MHT or PDF into the private
 * space, and image-only mode. The BrowserWebView shadow sizes the WebView to its measure spec so
 * that screenshots have pixels. It reports the title the test chooses, and keeps the archive
 * callback so that the test decides when and how an MHT save ends. Its print adapter writes a
 * fixed PDF or fails the layout on request. This shadow state lives in a companion object shared
 * across tests, so forget resets the archive, title and layout flag afterward. openPage registers
 * a recorder that collects PrivateSpaceEvent posts on EventBus.
 */
package com.renberex.app.tools

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import app.ui.config.PathConfig
import com.renberex.app.browser.BrowserTestBase
import com.renberex.app.fragment.CaptureViewerFragment
import com.renberex.app.fragment.HtmlSaveFragment
import com.renberex.app.fragment.ImageListFragment
import com.renberex.app.fragment.PrivateSpaceFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.WebImageBean
import event.PrivateSpaceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.FileOutputStream

/** The web page's tools: screenshot, save as MHT / PDF, image-only mode. */
@Config(qualifiers = "w400dp-h860dp", shadows = [PageToolsTest.BrowserWebView::class])
class PageToolsTest : BrowserTestBase() {

    /**
     * The browser engine's part: the view fills the room it is given (Robolectric's WebView stays
     * 0x0), the archive callback the app passes is kept, and the print adapter lays out and writes
     * a small PDF (or fails the layout when asked).
     */
    @Implements(WebView::class)
    class BrowserWebView : ShadowWebView() {
        @field:RealObject
        private lateinit var real: WebView

        /**
         * Takes the full size of each measure spec as the measured size. The screenshot test
         * compares the saved bitmap with the WebView's width and height.
         */
        @Implementation
        protected fun onMeasure(widthSpec: Int, heightSpec: Int) {
            ReflectionHelpers.callInstanceMethod<Any>(real, "setMeasuredDimension",
                ClassParameter.from(Int::class.java, View.MeasureSpec.getSize(widthSpec)),
                ClassParameter.from(Int::class.java, View.MeasureSpec.getSize(heightSpec)))
        }

        @Implementation
        protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
            reflector(ViewFrame::class.java, real).setFrame(left, top, right, bottom)

        /**
         * A title set by the test wins. With null, the shadow's own title is used.
         */
        @Implementation
        override fun getTitle(): String? = pageTitle ?: super.getTitle()

        @ForType(View::class)
        interface ViewFrame {
            @Direct
            fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
        }

        /**
         * Nothing is written here. The name and callback are kept so that the test can answer with
         * null for a failure or the path for a success. A null callback fails at once.
         */
        @Implementation
        protected fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>?) {
            archive = basename to callback!!
        }

        @Implementation
        protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter {
            // Keeps the document name so that the test can check the name derived from the page
            // title.
            printJob = documentName
            return object : PrintDocumentAdapter() {
                override fun onLayout(old: PrintAttributes?, new: PrintAttributes, cancel: CancellationSignal?,
                                      callback: LayoutResultCallback, extras: Bundle?) {
                    // failLayout chooses the failed layout. Otherwise layout finishes with changed
                    // set to true.
                    if (failLayout) callback.onLayoutFailed("no printer")
                    else callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).build(), true)
                }

                override fun onWrite(pages: Array<out PageRange>, out: ParcelFileDescriptor, cancel: CancellationSignal?,
                                     callback: WriteResultCallback) {
                    // Writes the same PDF bytes whatever pages are asked for, and the test
                    // compares the saved file with them.
                    FileOutputStream(out.fileDescriptor).use { it.write(PDF) }
                    callback.onWriteFinished(pages)
                }
            }
        }

        companion object {
            /**
             * Static fields outlive one test and are read by every WebView this shadow serves.
             */
            var pageTitle: String? = null
            var archive: Pair<String, ValueCallback<String>>? = null
            var printJob: String? = null
            var failLayout = false
            val PDF = "%PDF-1.4\n%%EOF\n".toByteArray()
        }
    }

    /**
     * Collects every PrivateSpaceEvent posted while the recorder is registered.
     */
    private val privateEvents = mutableListOf<PrivateSpaceEvent>()
    private val recorder = object {
        @Subscribe
        fun on(e: PrivateSpaceEvent) { privateEvents += e }
    }

    @After
    fun forget() {
        // Unregistering here pairs with the registration in openPage.
        EventBus.getDefault().unregister(recorder)
        BrowserWebView.archive = null
        BrowserWebView.pageTitle = null
        BrowserWebView.failLayout = false
    }

    private fun openPage(path: String, title: String): WebPageFragment {
        openApp()
        EventBus.getDefault().register(recorder)
        val url = server.baseUrl() + path
        openSearchPage().submit(url)
        // The title is set before visit, so the page loads already reporting it.
        BrowserWebView.pageTitle = title
        visit(page().webView(), url, title)
        return page()
    }

    /**
     * Taps the view on the top page whose text equals the given label.
     */
    private fun label(text: String) = tap(text(act.topFragment()!!.requireView(), text))

    @Test
    fun screenshotOpensViewerThatSavesToAlbumAndPrivateSpaceAndShares() {
        val page = openPage("web/site/s04", "今日快讯")
        val wv = page.webView()
        val capture = File(PathConfig.cacheDir, "images/web_capture.cache")
        webTool(page, 0)
        idleFor(300)
        val viewer = act.topFragment() as CaptureViewerFragment
        val shot = BitmapFactory.decodeFile(capture.path)
        // The screenshot matches the WebView's size. Without the onMeasure shadow this would be
        // 0x0.
        assertEquals(listOf(wv.width, wv.height), listOf(shot.width, shot.height))
        assertEquals("网页截图", viewer.mDatabind.tbBar.tv_center_title!!.text.toString())

        // The album provider must be installed before saving, because the save inserts into the
        // media authority.
        val album = Album.install()
        label("保存到相册")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        album.assertOnePicture()
        // Saving to the album adds no file history row.
        assertTrue(LitePal.findAll(FileHistory::class.java).isEmpty())

        label("保存到私密空间")
        val row = LitePal.findAll(FileHistory::class.java).single()
        val saved = File(row.path)
        assertEquals(File(PathConfig.captureDir!!, row.name + ".jpg"), saved)
        // The private copy is named "YC截图" followed by 14 digits and saved as a .jpg file in
        // captureDir.
        assertTrue(row.name.matches(Regex("YC截图\\d{14}")))
        assertEquals(listOf("jpg", saved.length()), listOf(row.ext, row.length))
        assertTrue(saved.length() > 0)
        // One event of type "_private_space" is posted for the private copy.
        assertEquals(listOf("_private_space"), privateEvents.map { it.type })
        assertEquals("已保存你的截图内容到私密空间", viewer.mDatabind.secondTextView.text.toString())
        assertTrue(viewer.mDatabind.secondTextView.isShown)

        label("分享")
        val sent = act.sharedIntent()
        assertEquals(listOf(Intent.ACTION_SEND, "image/*"), listOf(sent.action, sent.type))
        @Suppress("DEPRECATION")
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().endsWith("web_capture.cache"))

        label("完成")
        assertTrue(act.topFragment() is WebPageFragment)
    }

    private fun saveAs(page: WebPageFragment, code: Int) {
        webTool(page, 2)
        idleFor(300)
        bottomMenu(code)
    }

    @Test
    fun pageIsSavedAsMhtArchiveOrPdfIntoThePrivateSpace() {
        val page = openPage("web/site/s04", "今日 快讯: 第1期")
        val dir = File(PathConfig.safeSpaceDir, "offline_pages")
        // The title "今日 快讯: 第1期" becomes "今日-快讯_-第1期": each space turns into "-" and the colon
        // into "_", and 14 digits follow.
        val name = Regex("今日-快讯_-第1期\\d{14}")

        // the engine fails to write the archive: the save page says so, nothing is kept
        saveAs(page, 0)
        // A null answer is a failed archive. The 1300 ms idle lets the save page show the result.
        BrowserWebView.archive!!.second.onReceiveValue(null)
        idleFor(1300)
        assertTrue(act.topFragment() is HtmlSaveFragment)
        assertEquals("HTML导出失败, 请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(LitePal.findAll(FileHistory::class.java).isEmpty())
        act.pressBack()

        // it writes the archive: recorded as "mht", shared, opened in the private space
        saveAs(page, 0)
        val (path, done) = BrowserWebView.archive!!
        val mht = File(path)
        assertEquals(dir, mht.parentFile)
        assertTrue(mht.name, mht.name.matches(Regex(name.pattern + "\\.mht")))
        // The shadow wrote nothing, so the test writes the archive. Its Content-Type matches the
        // share type checked below.
        mht.writeText("MIME-Version: 1.0\r\nContent-Type: multipart/related\r\n\r\n今日快讯")
        done.onReceiveValue(path)
        idleFor(1300)
        val save = act.topFragment() as HtmlSaveFragment
        assertEquals("HTML导出成功", ShadowToast.getTextOfLatestToast())
        val row = LitePal.findAll(FileHistory::class.java).single()
        assertEquals(listOf(mht.nameWithoutExtension, path, "mht", mht.length()), listOf(row.name, row.path, row.ext, row.length))
        assertEquals(listOf("mht", mht.nameWithoutExtension), listOf(save.mDatabind.statusText.text.toString(), save.mDatabind.titleText.text.toString()))
        assertEquals(listOf("_private_space"), privateEvents.map { it.type })
        label("分享")
        val shared = act.sharedIntent()
        assertEquals("multipart/related", shared.type)
        label("查看")
        assertTrue(act.topFragment() is PrivateSpaceFragment)
        act.pressBack()
        // Two back presses leave the private space, then the save page.
        act.pressBack()

        // PDF: the save page opens first, the print adapter writes the file a second later
        saveAs(page, 1)
        assertTrue(act.topFragment() is HtmlSaveFragment)
        idleFor(1200)
        // The print job is named from the title alone, without the digits.
        assertEquals("今日-快讯_-第1期", BrowserWebView.printJob)
        assertEquals("PDF导出成功", ShadowToast.getTextOfLatestToast())
        val pdf = LitePal.where("ext=?", "pdf").find(FileHistory::class.java).single()
        assertEquals(dir, File(pdf.path).parentFile)
        assertTrue(pdf.name, pdf.name.matches(name))
        // The saved PDF holds exactly the bytes the print adapter wrote.
        assertTrue(File(pdf.path).readBytes().contentEquals(BrowserWebView.PDF))
        assertEquals("application/pdf", run { label("分享"); act.sharedIntent().type })
        act.pressBack()

        // a print layout that fails
        BrowserWebView.failLayout = true
        saveAs(page, 1)
        idleFor(1200)
        assertEquals("PDF导出失败, 请重试", ShadowToast.getTextOfLatestToast())
        // A failed layout stores nothing, so the two rows are still the MHT and the first PDF.
        assertEquals(2, LitePal.findAll(FileHistory::class.java).size)
    }

    @Test
    fun imageModeListsThePagePicturesToSelectAndView() {
        val page = openPage("web/site/s04", "今日快讯")
        val wv = page.webView()
        // Three pictures, one with a query string. The script file is also requested but is not a
        // picture.
        val pictures = listOf("img/a1.png", "img/a2.png?w=300", "img/a3.jpg")
        (pictures + "static/app.js").forEach { wv.request(server.baseUrl() + it) }
        webTool(page, 4)
        val grid = act.topFragment() as ImageListFragment
        val list = grid.mDatabind.list
        @Suppress("UNCHECKED_CAST")
        val items = grid.mViewModel.images.value as List<WebImageBean>
        // Only the three picture URLs are listed, in the order they were requested.
        assertEquals(pictures.map { server.baseUrl() + it }, items.map { it.imageUrl })
        assertEquals(3, list.adapter!!.itemCount)

        // a tap shows the picture in the viewer, at its place in the list
        list.tapRow(1)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertTrue(find(viewer.window!!.decorView) { it is TextView && it.text.toString() == "2 / 3" } != null)
        viewer.dismiss()

        // a long press selects; taps then add and drop; "全选" selects all, "取消" none
        val title = grid.mDatabind.tbBar.tv_center_title!!
        // A long press starts selection with row 0 chosen. Tapping row 2 adds it, and tapping row
        // 0 drops it again, leaving one selected.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idleFor(200)
        assertEquals("已选择 1 张图片", title.text.toString())
        list.tapRow(2)
        // selected is compared with true, so an unset value counts as not selected.
        assertEquals(listOf(true, false, true), items.map { it.selected == true })
        list.tapRow(0)
        assertEquals("已选择 1 张图片", title.text.toString())
        // "取消" leaves selection and the title returns to "图片浏览".
        click(text(grid.requireView(), "取消"))
        assertEquals("图片浏览", title.text.toString())
        click(text(grid.requireView(), "全选"))
        assertEquals("已选择 3 张图片", title.text.toString())
        assertEquals(listOf(true, true, true), items.map { it.selected })
        click(text(grid.requireView(), "取消"))
        assertEquals(listOf(false, false, false), items.map { it.selected })
        assertEquals("图片浏览", title.text.toString())
    }
}
