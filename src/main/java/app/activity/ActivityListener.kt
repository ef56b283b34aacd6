/*
 * Receives an activity when it is attached and when it is detached.
 */
package app.activity

import android.app.Activity

interface ActivityListener {
    fun onActivityAttached(activity: Activity)

    fun onActivityDetached(activity: Activity)
}
