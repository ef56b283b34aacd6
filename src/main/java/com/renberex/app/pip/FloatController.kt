package com.renberex.app.pip

import android.content.Context
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * Controller used while the player sits in the floating window: only PipControlView, no
 * brightness/volume/seek gestures (the window is dragged instead); a tap shows or hides the
 * controls.
 */
class FloatController(context: Context) : GestureVideoController(context) {

    init {
        setGestureEnabled(false)
        setCanChangePosition(false)
        addControlComponent(PipControlView(context))
    }

    /** No layout of its own: the components bring their views. */
    override fun getLayoutId(): Int = 0
}
