package com.renberex.app.pip

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renberex.app.R
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * DKPlayer's TitleView (shown in fullscreen) with a 反馈 button at its end. The back and feedback
 * buttons only call their open methods, which the host overrides.
 */
open class PipTitleView(context: Context) : TitleView(context) {

    private val titleContainer: LinearLayout = findViewById(R.id.title_container)

    /** DKPlayer keeps its wrapper private, so attach keeps a copy. */
    protected var controlWrapper: ControlWrapper? = null

    init {
        findViewById<View>(R.id.back).setOnClickListener { onBackClick() }
        LayoutInflater.from(context).inflate(R.layout.layout_pip_title_feedback, titleContainer, true)
        findViewById<View>(R.id.tv_pip_feedback).setOnClickListener { onFeedbackClick() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    /** The Activity the player is shown in; see PipVodControlView.getHostActivity. */
    protected open fun getHostActivity(): Activity? = PlayerUtils.scanForActivity(context)

    /**
     * 返回: DKPlayer's handling, which leaves fullscreen through the Activity found from the view's
     * context (none on the application context, where the host has to do it).
     */
    protected open fun onBackClick() {
        val activity = PlayerUtils.scanForActivity(context)
        val wrapper = controlWrapper ?: return
        if (activity != null && wrapper.isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            wrapper.stopFullScreen()
        }
    }

    /** 反馈 */
    protected open fun onFeedbackClick() {}

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            adaptCutout()
        }
    }

    /**
     * Same cutout padding as DKPlayer, done with the host Activity when the view's context has
     * none.
     */
    private fun adaptCutout() {
        if (PlayerUtils.scanForActivity(context) != null) return
        val activity = getHostActivity() ?: return
        val wrapper = controlWrapper ?: return
        if (!wrapper.hasCutout()) return
        val cutoutHeight = wrapper.cutoutHeight
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> titleContainer.setPadding(0, 0, 0, 0)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> titleContainer.setPadding(cutoutHeight, 0, 0, 0)
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> titleContainer.setPadding(0, 0, cutoutHeight, 0)
        }
    }
}
