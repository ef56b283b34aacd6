package com.renberex.app.pip

import android.view.View
import android.view.ViewGroup

/**
 * The player view moves between the page, the floating window and back; a view can have one
 * parent only.
 */
object PlayerViewUtils {

    /** Removes the view from its parent, if it has one. */
    @JvmStatic
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
