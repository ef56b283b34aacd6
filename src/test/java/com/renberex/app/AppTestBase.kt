package com.renberex.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.activity.MainActivity
import com.renberex.app.activity.SplashActivity
import com.renberex.app.adapter.IndexGoodSiteAdapter
import com.renberex.app.databinding.DialogPrivateSpacePasswordBinding
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.WebPageFragment
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.MultiWindowManager
import config.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/**
 * Starts the stand-in server once per Robolectric sandbox (each graphics mode has its own class
 * loader, so its own server) and points the app at it before each test, then runs the program as a
 * user does: SplashActivity, then the MainActivity it opens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        @JvmStatic
        val server: StubServer by lazy { StubServer.start(0) }
    }

    /** AppInfo's address is a JVM-wide system property: another sandbox's tests point it at their server. */
    @Before
    fun pointAtServer() {
        AppInfo.baseUrl = server.baseUrl()
        AppInfo.suggestUrl = server.suggestionUrl()
    }

    /**
     * Runs the main looper until [condition] holds, letting background work (network, database) finish.
     * A condition that throws (what it reads is not on screen yet) counts as not yet holding.
     */
    fun waitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last: Throwable? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).onFailure { last = it }.getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $message", last)
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Destroys the activities a test started, so their pages leave EventBus and the app's
     * singletons before the next test's program starts; then drops what the app's singletons keep
     * for the life of the process (the account, the app config, the browser windows of both modes),
     * so that the next test starts as a new process does.
     */
    @After
    fun closeActivities() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        AccountUtil.getInstance().saveAccount(null)
        AppSettings.saveAppConfig(null)
        listOf(true, false).forEach { AppSettings.saveWebSafeMode(it); MultiWindowManager.pages.clear() }
    }

    /** Splash shows for 2 s, then opens MainActivity: returns that activity, set up and resumed. */
    fun startApp(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        started += splash
        idleFor(2_100)
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        started += main
        idleFor(100)
        return main
    }

    fun MainActivity.topFragment(): Fragment? = supportFragmentManager.primaryNavigationFragment

    /** Taps [itemId] in the main page's bottom bar: returns that tab's page. */
    inline fun <reified T : Fragment> MainActivity.selectTab(itemId: Int): T {
        val page = topFragment() as AppMainFragment
        page.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = itemId
        idleFor(500)
        return page.childFragmentManager.fragments.first { it is T } as T
    }

    /** The home page, also while other pages lie over the main page. */
    fun MainActivity.home(): IndexHomeFragment = supportFragmentManager.fragments.filterIsInstance<AppMainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<IndexHomeFragment>().single()

    /** The names in the home page's grid of sites. */
    fun MainActivity.gridSites() = (home().mDatabind.gridList.adapter as IndexGoodSiteAdapter).items.map { it.site_name }

    /** Waits for the home page's last load (the good sites) to reach the grid. */
    fun MainActivity.waitForSites() = waitUntil(message = "good sites") { gridSites().lastOrNull() == "更多" }

    /** Taps the home grid's site at [position] (a grid that never scrolls: laid out whole). */
    fun MainActivity.tapSite(position: Int) {
        val grid = home().mDatabind.gridList
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(500)
    }

    /** Taps the first video of Mine's "recent watch" once [count] are listed: its video page opens. */
    fun IndexMineFragment.playFirstWatched(count: Int): VideoDetailFragment {
        val list = mDatabind.toolsRecycler
        waitUntil(message = "watch history listed") { (list.adapter?.itemCount ?: 0) == count }
        list.clickItem(0)
        return (requireActivity() as MainActivity).topFragment() as VideoDetailFragment
    }

    /** Presses the PIN dialog's keys (digits, 'C' clear, '<' delete), then confirm. */
    fun MainActivity.enterPin(keys: String) {
        val pad = DataBindingUtil.findBinding<DialogPrivateSpacePasswordBinding>(findViewById<View>(R.id.tv_label_13)!!)!!
        val digits = listOf(pad.m, pad.n, pad.o, pad.p, pad.q, pad.r, pad.s, pad.t, pad.i, pad.j).associateBy { it.text[0] }
        keys.forEach { (if (it == 'C') pad.l else if (it == '<') pad.k else digits[it]!!).performClick() }
        pad.h.performClick()
        idleFor(800)
    }

    /** What the app handed to the system's share chooser (the activity it started). */
    fun MainActivity.sharedIntent(): Intent {
        val chooser = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The app's calls to the stand-in server's API [name]. */
    fun calls(name: String) = server.requests("/api/v1/yc/$name")

    /** [root] and every view below it, depth first. */
    fun allViews(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else listOf(root)

    /** The first view of [root]'s tree (depth first) that matches, or null. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The shown text view of [root]'s tree that reads [text]. */
    fun text(root: View, text: String): View =
        find(root) { it is TextView && it.isShown && it.text.toString() == text }.also { assertNotNull(text, it) }!!

    fun WebPageFragment.webView(): WebView = find(requireView()) { it is WebView } as WebView

    /** The views shown in the activity's window, DialogX dialogs included (they sit in the decor view). */
    fun MainActivity.shown(): List<View> = allViews(window.decorView).filter { it.isShown }

    fun MainActivity.shownText(text: String) = shown().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }

    /** Taps the shown text (the row of a dialog's menu is the clickable parent of its label). */
    fun MainActivity.tap(text: String) {
        var v: View? = shownText(text) ?: throw AssertionError("\"$text\" is not on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idleFor(600)
    }

    /** Lays the view out on a 1080 x 1920 screen, as a frame would. */
    fun View.layOutOnScreen() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Whether every item of this short horizontal strip stands side by side within it, as the screen lays it out. */
    fun RecyclerView.showsEveryItem() = isShown && childCount == adapter!!.itemCount && (0 until childCount).all { getChildAt(it).right <= width }

    /** Whether list row [position] fills the list's width and its view [textId] has width, as the screen lays it out. */
    fun RecyclerView.rowFillsAndShows(position: Int, textId: Int): Boolean = findViewHolderForAdapterPosition(position)!!.itemView.let {
        it.width == width - paddingLeft - paddingRight && it.findViewById<View>(textId).width > 0
    }

    /** The view of list row [position], laid out and scrolled to as on screen. */
    private fun RecyclerView.rowView(position: Int): View {
        layOutOnScreen()
        scrollToPosition(position)
        idleFor(50)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the list row at [position] (laying the list out first, as a frame would). */
    fun RecyclerView.clickItem(position: Int) {
        rowView(position).performClick()
        idleFor(300)
    }

    /** Taps the child view [id] of the list row at [position], then lets [settleMs] pass. */
    fun RecyclerView.clickChild(position: Int, id: Int, settleMs: Long = 300) {
        rowView(position).findViewById<View>(id).performClick()
        idleFor(settleMs)
    }

    fun MainActivity.pressBack() {
        onBackPressedDispatcher.onBackPressed()
        idleFor(300)
    }

    /**
     * Runs [action] with System.exit turned into an exception, so the test JVM keeps running; returns
     * the exit status asked for, or null when [action] did not ask to exit.
     */
    fun exitStatusOf(action: () -> Unit): Int? {
        class ExitAsked(val status: Int) : SecurityException()
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw ExitAsked(status)
        })
        try {
            action()
        } catch (e: ExitAsked) {
            return e.status
        } finally {
            System.setSecurityManager(before)
        }
        return null
    }
}
