package app.stack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renberex.app.base.ext.utils.logD

/**
 * Only create and destroy change ActivityStack; resume and pause are also passed on to
 * com.renberex.app.utils.ActivityTracker, and the other callbacks just log. It has effect only
 * once registered with the Application.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity stays in the stack from creation until destruction, including while stopped
        // or paused.
        ActivityStack.pushActivity(activity)
        logD("onActivityCreated : " + activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        logD("onActivityDestroyed : " + activity.localClassName)
        // After this the stack holds no reference to the destroyed activity.
        ActivityStack.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        logD("onActivityPaused : " + activity.localClassName)
        com.renberex.app.utils.ActivityTracker.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        logD("onActivityResumed : " + activity.localClassName)
        // Work queued with com.renberex.app.utils.ActivityTracker.runWhenReady runs now.
        com.renberex.app.utils.ActivityTracker.onActivityResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        logD("onActivityStarted : " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        logD("onActivityStopped : " + activity.localClassName)
    }

    /**
     * Nothing is saved here.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

}
