package com.renberex.app.pip

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import com.renberex.app.R
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * DKPlayer's CompleteView whose leave-fullscreen button calls an open method, so the host can
 * finish the job when the view has no Activity of its own.
 */
open class PipCompleteView(context: Context) : CompleteView(context) {

    /** DKPlayer keeps its wrapper private, so attach keeps a copy. */
    protected lateinit var controlWrapper: ControlWrapper

    init {
        findViewById<View>(R.id.stop_fullscreen).setOnClickListener { onStopFullScreenClick() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    /**
     * DKPlayer's handling: leaves fullscreen through the Activity found from the view's context
     * (none on the application context).
     */
    protected open fun onStopFullScreenClick() {
        if (controlWrapper.isFullScreen) {
            val activity = PlayerUtils.scanForActivity(context)
            if (activity != null && !activity.isFinishing) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                controlWrapper.stopFullScreen()
            }
        }
    }
}
