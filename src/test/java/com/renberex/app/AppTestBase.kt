package com.renberex.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.activity.MainActivity
import com.renberex.app.activity.SplashActivity
import config.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/**
 * Starts the stand-in server once per test JVM and points the app at it, then runs the program as
 * a user does: SplashActivity, then the MainActivity it opens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        @JvmStatic
        val server: StubServer by lazy {
            StubServer.start(0).also {
                AppInfo.baseUrl = it.baseUrl()
                AppInfo.suggestUrl = it.suggestionUrl()
            }
        }

        init {
            server
        }
    }

    /** Runs the main looper until [condition] holds, letting background work (network, database) finish. */
    fun waitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $message")
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Splash shows for 2 s, then opens MainActivity: returns that activity, set up and resumed. */
    fun startApp(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleFor(2_100)
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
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
}
