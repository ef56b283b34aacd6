/*
 * Builds launch intents for a package through its custom "<pkg>.home.LAUNCHER" action, and routes
 * incoming intents by an integer "_intent_action" extra. getLaunchIntent first asks
 * getLauncherActivity for a matching class and returns null when none is found.
 */
package com.renberex.app.utils

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.renberex.app.activity.MainActivity
import com.renberex.app.fragment.VideoDetailFragment
import app.navigation.NavigatorRegistry

object LauncherUtils {
    fun getLauncherActivity(pkg: String?): String {
        val intent = Intent("$pkg.home.LAUNCHER", null)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(pkg)
        val pm = Utils.getApp().packageManager
        val info = pm.queryIntentActivities(intent, 0)
        if (info.isEmpty()) {
            return ""
        }
        // With several matches, the first one returned is used. No match gives "", which
        // getLaunchIntent treats as no target.
        return info[0].activityInfo.name
    }

    fun getLaunchIntent(pkg: String?): Intent? {
        val cls = getLauncherActivity(pkg)
        if (StringUtils.isEmpty(cls)) return null
        val intent = Intent("$pkg.home.LAUNCHER")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClassName(pkg!!, cls)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        )
        return intent
    }
    fun handleIntentAction(
        intent: Intent?
    ) {
        // A null intent or a missing extra leaves action null or 0, so nothing runs. Only 2 opens
        // VideoDetailFragment with the "_intent_args" bundle.
        val action = intent?.getIntExtra("_intent_action", 0)
        val args = intent?.getBundleExtra("_intent_args")

        when (action) {
            2 -> {
                NavigatorRegistry.getNavigator(MainActivity::class.java)
                    .launchWithOptions(VideoDetailFragment::class.java, args, null)
            }
        }
    }
}
