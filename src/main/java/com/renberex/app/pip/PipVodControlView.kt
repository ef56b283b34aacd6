package com.renberex.app.pip

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.renberex.app.R
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * DKPlayer's VodControlView with the player's extra buttons. Each button only calls its open
 * method; the host (PIPManager) overrides them and passes the click on to the page.
 *
 * Normal mode shows 下载 in the bottom bar; fullscreen shows a row with 分享, 截图, 小窗, 线路,
 * 历史 and 倍速 above it. The player may be built on the application context, so everything
 * that needs an Activity asks [getHostActivity].
 */
open class PipVodControlView(context: Context) : VodControlView(context) {

    private val bottomContainer: LinearLayout = findViewById(R.id.bottom_container)
    private val bottomProgress: ProgressBar = findViewById(R.id.bottom_progress)
    private val fullActions: View = findViewById(R.id.ll_pip_full_actions)
    private val downloadButton: View = findViewById(R.id.tv_pip_download)

    /** Screen mode seen by the previous onPlayerStateChanged; the player starts in portrait. */
    private var lastPortrait = true

    init {
        downloadButton.setOnClickListener { onDownloadClick() }
        findViewById<View>(R.id.tv_pip_share).setOnClickListener { onShareClick() }
        findViewById<View>(R.id.tv_pip_capture).setOnClickListener { onCaptureClick() }
        findViewById<View>(R.id.tv_pip_float).setOnClickListener { onFloatWindowClick() }
        findViewById<View>(R.id.tv_pip_lines).setOnClickListener { onOtherLinesClick() }
        findViewById<View>(R.id.tv_pip_history).setOnClickListener { onHistoryClick() }
        findViewById<View>(R.id.tv_pip_speed).setOnClickListener { onSpeedClick() }
    }

    override fun getLayoutId(): Int = R.layout.layout_pip_vod_control_view

    /**
     * The Activity the player is shown in. DKPlayer looks it up from the view's context, which
     * finds nothing when the view was built on the application context.
     */
    protected open fun getHostActivity(): Activity? = PlayerUtils.scanForActivity(context)

    override fun onClick(v: View) {
        // The fullscreen button goes through switchFullScreen so it uses the host Activity; the
        // play button keeps DKPlayer's handling.
        if (v.id == R.id.fullscreen) {
            switchFullScreen()
        } else {
            super.onClick(v)
        }
    }

    /** Enters fullscreen, or leaves it when already fullscreen. */
    open fun switchFullScreen() {
        mControlWrapper.toggleFullScreen(getHostActivity())
    }

    /** Leaves fullscreen before a button opens another page or window. */
    protected fun exitFullScreen() {
        if (mControlWrapper.isFullScreen) {
            mControlWrapper.toggleFullScreen(getHostActivity())
        }
    }

    /** 截图 */
    protected open fun onCaptureClick() {}

    /** 下载 */
    protected open fun onDownloadClick() {}

    /** 小窗（悬浮窗） */
    protected open fun onFloatWindowClick() {}

    /** 其他线路 */
    protected open fun onOtherLinesClick() {}

    /** 历史记录 */
    protected open fun onHistoryClick() {}

    /** 分享 */
    protected open fun onShareClick() {}

    /** 倍速 */
    protected open fun onSpeedClick() {}

    /**
     * Called on every normal/fullscreen change with the new and the previous mode (true means
     * portrait, i.e. not fullscreen).
     */
    protected open fun onScreenModeChanged(isPortrait: Boolean, lastPortrait: Boolean) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // The fullscreen row shows and hides with the bar, and only in fullscreen.
        val show = isVisible && mControlWrapper.isFullScreen
        if (show != (fullActions.visibility == VISIBLE)) {
            fullActions.visibility = if (show) VISIBLE else GONE
            if (anim != null) fullActions.startAnimation(anim)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                downloadButton.visibility = VISIBLE
                fullActions.visibility = GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                downloadButton.visibility = GONE
                fullActions.visibility = if (mControlWrapper.isShowing) VISIBLE else GONE
            }
        }
        adaptCutout()
        if (playerState == VideoView.PLAYER_NORMAL || playerState == VideoView.PLAYER_FULL_SCREEN) {
            val isPortrait = playerState == VideoView.PLAYER_NORMAL
            val last = lastPortrait
            lastPortrait = isPortrait
            onScreenModeChanged(isPortrait, last)
        }
    }

    /**
     * DKPlayer pads the bar away from a display cutout only when it finds the Activity from the
     * view's context; without one the padding is done here with the host Activity.
     */
    private fun adaptCutout() {
        if (PlayerUtils.scanForActivity(context) != null) return
        val activity = getHostActivity() ?: return
        if (!mControlWrapper.hasCutout()) return
        val cutoutHeight = mControlWrapper.cutoutHeight
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                bottomContainer.setPadding(0, 0, 0, 0)
                bottomProgress.setPadding(0, 0, 0, 0)
            }
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0)
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0)
            }
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0)
                bottomProgress.setPadding(0, 0, cutoutHeight, 0)
            }
        }
    }
}
