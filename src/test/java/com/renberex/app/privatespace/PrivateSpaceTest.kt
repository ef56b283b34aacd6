/*
 * Drives the private space end to end in Robolectric, starting from the app's launch. Each test
 * seeds its own files or database rows, starts the app with user permission saved, opens the space
 * from Home's banner and then works it through bottom menus, row taps and faked activity results.
 * menu finds the bottom menu list on screen and taps entries by name, more opens the add button's
 * menu before doing the same, and row taps a file's row by its name. The assertions check three
 * things together: what is on screen (toasts, the top fragment, the rows), the LitePal FileHistory
 * table, and the files under PathConfig.safeSpaceDir.
 */
package com.renberex.app.privatespace

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.config.PathConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.imageselector.ImageSelector
import com.kingja.loadsir.core.LoadLayout
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.adapter.BottomMenuGridAdapter
import com.renberex.app.adapter.BottomMenuListAdapter
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.PrivateSpaceFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.loadCallBack.EmptyCallback
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import com.z.fileselectorlib.FileSelectorActivity
import com.z.fileselectorlib.FileSelectorSettings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Private space from the program's start: Home's "私密空间" tool, the PIN keypad, the file list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding: only true images take the image share
class PrivateSpaceTest : AppTestBase() {
    /**
     * Set only by startInSpace, so every helper that reads main needs startInSpace to have run
     * first.
     */
    private lateinit var main: MainActivity

    /**
     * Taps banner position 2. When a PIN is stored, this shows the keypad instead of the space, as
     * the PIN test relies on.
     */
    private fun openFromHome() = main.home().mDatabind.bannerList.clickItem(2) // "私密空间"

    /**
     * Permission is saved before the app starts so that Home opens the space. The cast on the top
     * fragment fails if a PIN was stored, so this only suits runs that have no PIN yet.
     */
    private fun startInSpace(): PrivateSpaceFragment {
        AppSettings.saveUserPermission(true)
        main = startApp().get()
        openFromHome()
        return main.topFragment() as PrivateSpaceFragment
    }

    /** Taps each named entry of the bottom menu on screen. */
    @Suppress("UNCHECKED_CAST")
    private fun menu(vararg names: String) = names.forEach { name ->
        val rv = allViews(main.window.decorView).last {
            // Of all shown bottom menu lists, the last one found is taken. The test relies on a
            // submenu opened after its parent menu, such as the second level of "导入", being that
            // last one.
            it is RecyclerView && it.isShown && (it.adapter is BottomMenuGridAdapter || it.adapter is BottomMenuListAdapter)
        } as RecyclerView
        // indexOfFirst gives -1 when no entry carries the name, and that -1 is handed to clickItem
        // as it is.
        rv.clickItem((rv.adapter as BaseQuickAdapter<MenuItem, *>).items.indexOfFirst { it.menuName == name })
        // The pause lets the tap open the next menu before the next name is looked up.
        idleFor(200)
    }

    /**
     * Names chain through submenus: more("导入", "相册") opens the add menu, then the import entry,
     * then the album entry.
     */
    private fun PrivateSpaceFragment.more(vararg names: String) {
        mDatabind.addImage.performClick()
        idleFor(500)
        menu(*names)
    }

    /**
     * The cast assumes the list adapter holds FileHistory rows; the rows come back in the order
     * they are shown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PrivateSpaceFragment.rows() = (mDatabind.rvList.adapter as BaseQuickAdapter<FileHistory, *>).items

    /** Taps a file's row, or its "more" button. */
    private fun PrivateSpaceFragment.row(name: String, opt: Boolean = false) {
        // The position is read from the adapter's current items, so it follows any deletions made
        // earlier in the test.
        val rv = mDatabind.rvList
        val position = rows().indexOfFirst { it.name == name }
        // The "more" path needs a bound view holder, so the !! throws if the row is not laid out
        // on screen.
        if (!opt) rv.clickItem(position) else rv.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.iv_opt_1)!!.performClick().also { idleFor(500) }
    }

    /**
     * Imported files are copied into this folder, and the tests check it for copies and deletions.
     */
    private fun safe(name: String) = File(PathConfig.safeSpaceDir, name)

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call returns the next
     * unseen start, or null once none is left.
     */
    private fun sent(): Intent? = shadowOf(main).nextStartedActivity

    @Test
    fun pinIsSetInsideTheSpaceAndAskedOnTheWayInFromHome() {
        startInSpace().more("密码") // no PIN yet: Home opens the space at once
        main.enterPin("99C2580123<<") // clear drops "99"; only six digits are kept; two deletes leave "2580"
        assertEquals("17b3c7061788dbe82de5abe9f6fe22b3", AppSettings.getSafePrivateSpace()) // MD5 of "2580"
        // Leaving the space and entering from Home again is what brings up the keypad, now that a
        // PIN is stored.
        main.pressBack()
        openFromHome()
        main.enterPin("1111")
        assertEquals("密码错误,请重试!", ShadowToast.getTextOfLatestToast())
        // The refused PIN shows a toast and leaves the main fragment on top.
        assertTrue(main.topFragment() is AppMainFragment)
        main.enterPin("2580") // the refused entry was wiped, so these digits are the whole PIN
        assertTrue(main.topFragment() is PrivateSpaceFragment)
    }

    /**
     * Three sources are created in the app's "pick" folder: a real 4×4 PNG, b.jpg holding the same
     * PNG bytes under a jpg name, and n.txt holding the text "note".
     */
    @Test
    fun importedImagesAndFilesAreCopiedInThenSharedDeletedAndCleared() {
        val space = startInSpace()
        val pick = main.getExternalFilesDir("pick")!!
        val png = File(pick, "a.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val jpg = File(pick, "b.jpg").apply { writeBytes(png.readBytes()) }
        // "note" is 4 bytes, which is where the "4B" size checked below comes from.
        val txt = File(pick, "n.txt").apply { writeText("note") }
        space.more("导入", "相册")
        val album = shadowOf(main).nextStartedActivityForResult.intent
        // Feeds the album picker's answer back as RESULT_OK, with both image paths under
        // ImageSelector.SELECT_RESULT.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, arrayListOf(png.path, jpg.path)))
        // The copy into the space finishes asynchronously, so the test waits for the rows to
        // appear.
        waitUntil { space.rows().size == 2 }
        space.more("导入", "文件")
        val files = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(FileSelectorActivity::class.java.name, files.component!!.className)
        // The file picker answers with FileSelectorSettings.BACK_WITH_SELECTIONS as its result
        // code, not with RESULT_OK.
        shadowOf(main).receiveResult(files, FileSelectorSettings.BACK_WITH_SELECTIONS,
            Intent().putStringArrayListExtra(FileSelectorSettings.FILE_PATH_LIST_REQUEST, arrayListOf(txt.path)))
        waitUntil { space.rows().size == 3 }
        assertEquals("文件转存成功", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(png.readBytes(), safe("a.png").readBytes())
        val row = LitePal.where("name=?", "n.txt").findFirst(FileHistory::class.java)!!
        // The stored path points at the copy inside the space, not at the picked file; ext is the
        // text after the dot.
        assertEquals(listOf(safe("n.txt").path, "txt", "4B"), listOf(row.path, row.ext, row.size))

        space.row("a.png", opt = true)
        menu("分享")
        assertEquals("image/*", main.sharedIntent().type)
        space.row("n.txt", opt = true)
        menu("分享")
        val text = main.sharedIntent()
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(text.action, text.type))
        assertTrue(text.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("/safeSpace/n.txt"))

        // Deleting one file removes it in three places: the list row, the copy on disk and its
        // database row.
        space.row("b.jpg", opt = true)
        menu("删除")
        assertEquals(setOf("a.png", "n.txt"), space.rows().map { it.name }.toSet())
        assertFalse(safe("b.jpg").exists())
        assertEquals(2, LitePal.findAll(FileHistory::class.java).size)

        // "确定" confirms the clear dialog that "清空" opens.
        space.more("清空", "确定")
        // Waits until the list's LoadLayout has switched to EmptyCallback; the idle inside the
        // loop gives the background reload time to run.
        waitUntil { idleFor(400); (space.mDatabind.rvList.parent as LoadLayout).currentCallback == EmptyCallback::class.java }
        assertTrue(LitePal.findAll(FileHistory::class.java).isEmpty())
        assertFalse("the files leave the disk too", safe("a.png").exists() || safe("n.txt").exists())
    }

    @Test
    fun filesOpenByType() {
        for ((i, name) in listOf("p.mht", "c.mp4", "n.txt").withIndex()) {
            safe(name).apply { parentFile!!.mkdirs(); writeText(name) }
            // The sixth argument falls from 10 to 8 as i grows, one value per file, and each file
            // is written to disk before its row is saved.
            FileHistory(name, safe(name).path, "1B", name.substringAfter('.'), "t", 10L - i, "", 1L).save()
        }
        val space = startInSpace()
        waitUntil { space.rows().size == 3 }
        // An mp4 opens VideoDetailFragment with the file path as videoUrl and records a
        // VideoHistory row for that path.
        space.row("c.mp4")
        val args = main.topFragment()!!.requireArguments().getSerializable(VideoDetailFragment.argsKey) as VideoArgs
        assertEquals(safe("c.mp4").path, args.videoUrl)
        assertNotNull(LitePal.where("videoUrl=?", safe("c.mp4").path).findFirst(VideoHistory::class.java))
        main.pressBack()

        space.row("n.txt") // nothing on the device opens text yet
        assertEquals("没有找到可打开软件", ShadowToast.getTextOfLatestToast())
        assertNull(sent())
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.View")
        shadowOf(main.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(main.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // With a viewer present, the same tap starts an ACTION_VIEW intent whose data points at
        // the copy inside the space.
        space.row("n.txt")
        val view = sent()!!
        assertEquals(listOf(Intent.ACTION_VIEW, "text/plain"), listOf(view.action, view.type))
        assertTrue(view.data!!.path!!.endsWith("/safeSpace/n.txt"))

        space.row("p.mht")
        val page = main.topFragment() as WebPageFragment
        assertEquals("file://" + safe("p.mht").path, (page.requireArguments().getSerializable(WebPageFragment.key) as WebPageArgs).siteUrl)
    }

    @Test
    fun fileImportTakesAtMostEightFiles() {
        // Nine files, f1.txt to f9.txt, are written at the root of external storage, where the
        // chooser lists them.
        val picked = (1..9).map { File(Environment.getExternalStorageDirectory(), "f$it.txt").apply { writeText("$it") } }
        val space = startInSpace()
        space.more("导入", "文件")
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // Builds the real chooser from the request intent, so its own limit on the number of
        // selections is what gets tested.
        val chooser = Robolectric.buildActivity(FileSelectorActivity::class.java, request).setup().get()
        val list = allViews(chooser.window.decorView).single { it is RecyclerView } as RecyclerView
        val count = list.adapter!!.itemCount // folders first, then the files by name
        // Taps the last nine rows, which are the nine files; the ninth tap is refused and shows
        // the toast.
        for (p in count - 9 until count) list.clickItem(p)
        assertEquals("最多选择8个文件", ShadowToast.getTextOfLatestToast())
        // The confirm button is found by its text, which starts with "确定".
        allViews(chooser.window.decorView).single { it is TextView && it.text.startsWith("确定") }.performClick()
        // Forwards the chooser's own result code and intent to the main activity, as the system
        // would.
        shadowOf(main).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitUntil { space.rows().size == 8 }
        // Single-digit names sort f1 to f9, so the eight kept files are f1 to f8 and f9 never
        // reaches the space.
        assertEquals(picked.take(8).map { it.name }.toSet(), space.rows().map { it.name }.toSet())
        assertFalse(safe("f9.txt").exists())
    }
}
