/*
 * Keeps one shared list of activities, each held at most once, with the most recently pushed
 * activity last.
 */
package app.stack

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    private val activities = LinkedList<Activity>()

    fun removeActivity(activity: Activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity)
    }

    // Keeps the given activity as the last entry
    fun pushActivity(activity: Activity) {
        if (activities.contains(activity)) {
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
    }
}
