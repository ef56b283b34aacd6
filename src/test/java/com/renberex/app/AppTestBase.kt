package com.renberex.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.activity.MainActivity
import com.renberex.app.activity.SplashActivity
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.MultiWindowManager
import config.AppInfo
import org.junit.Assert.assertEquals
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

    /** Taps the list row at [position] (laying the list out first, as a frame would). */
    fun RecyclerView.clickItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        scrollToPosition(position)
        idleFor(50)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(300)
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
