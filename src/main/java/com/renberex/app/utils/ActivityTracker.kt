package com.renberex.app.utils

import android.app.Activity
import android.app.Application
import executor.ThreadUtil
import java.lang.ref.WeakReference

/**
 * 记录当前是否有处于 resumed 状态的 Activity，并把需要前台才能做的事（例如 Android 8 起从后台
 * startService 会抛 IllegalStateException）排队到下一次有 Activity resume 时再执行。
 *
 * onActivityResumed / onActivityPaused 由 app.stack.ActivityTracker（BaseApp 注册的生命周期回调）
 * 对每个 Activity 转发；MainActivity.onResume 也会调用 onActivityResumed，重复调用无副作用。
 */
object ActivityTracker {

    private val pending = ArrayList<Runnable>()
    private var resumedActivity: WeakReference<Activity>? = null

    /**
     * Runs [runnable] on the main thread at once when an activity is resumed, otherwise as soon
     * as the next activity resumes. Each runnable runs once.
     */
    @JvmStatic
    fun runWhenReady(@Suppress("UNUSED_PARAMETER") app: Application, runnable: Runnable) {
        val runNow: Boolean
        synchronized(this) {
            runNow = resumedActivity?.get() != null
            if (!runNow) {
                pending.add(runnable)
            }
        }
        if (runNow) {
            runOnMain(runnable)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        val toRun: List<Runnable>
        synchronized(this) {
            resumedActivity = WeakReference(activity)
            toRun = ArrayList(pending)
            pending.clear()
        }
        for (r in toRun) {
            runOnMain(r)
        }
    }

    /**
     * Only the activity recorded as resumed clears the record, so a late pause of an old activity
     * does not hide a newer resumed one.
     */
    @JvmStatic
    fun onActivityPaused(activity: Activity) {
        synchronized(this) {
            if (resumedActivity?.get() === activity) {
                resumedActivity = null
            }
        }
    }

    private fun runOnMain(runnable: Runnable) {
        ThreadUtil.runOnUiThread { runSafely(runnable) }
    }

    private fun runSafely(runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
