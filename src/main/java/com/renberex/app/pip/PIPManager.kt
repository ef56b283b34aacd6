/*
 * Keeps one shared video player that a host screen can embed in a FrameLayout or move into a
 * floating window, so playback can go on after the host leaves. A host calls attach with its
 * layout and PIPCallback, then initPlayer to build the full controller and place the player, then
 * playVideo to load a URL; detach releases the player unless it is floating. Clicks on the control
 * bar and title bar are passed to the callback, often after leaving fullscreen. The inFloat flag
 * gates pause, resume, release and back handling, while enterFloat and restoreFromFloat move the
 * single VideoView between the float window and the host layout and swap its controllers.
 */
package com.renberex.app.pip

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.widget.FrameLayout
import com.blankj.utilcode.util.ImageUtils
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.PlayerPosStore
import com.renberex.app.utils.StringUtils
import com.renberex.app.widget.YCVideoView
import app.ui.config.PathConfig
import db.DbQuery
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.util.PlayerUtils

class PIPManager private constructor() {

    private val videoView: VideoView
    /**
     * Controller used only while the player sits in floatView.
     */
    private val floatController: FloatController
    private val floatView: FloatView
    private var parentLayout: FrameLayout? = null
    private var titleView: PipTitleView? = null
    var callback: PIPCallback? = null
        private set
    private var videoArgs: VideoArgs? = null
    private var inFloat = false
    var speed: Float = 1f
        private set
    /**
     * The embedded controller built by initPlayer, kept so restoreFromFloat can put it back.
     */
    private var controller: BaseVideoController? = null
    /**
     * Cleared by playVideo and in the middle of playback, so that up to two thumbnails are taken
     * per video.
     */
    var thumbSaved = false

    init {
        // The view is built on the application context, so when no Activity is found from it the
        // host activity from the callback is used instead.
        videoView = object : YCVideoView(App.getApp()) {
            override fun getActivity(): Activity? {
                return super.getActivity() ?: callback?.getHostActivity()
            }
        }
        VideoViewManager.instance().add(videoView, "pip")
        floatController = FloatController(App.getApp())
        // Sized from two dimension resources, converted to whole pixels.
        floatView = FloatView(
            App.getApp(),
            App.getApp().resources.getDimension(R.dimen.wdp100).toInt(),
            App.getApp().resources.getDimension(R.dimen.wdp200).toInt()
        )
    }

    fun screenshot(): Bitmap? = videoView.doScreenShot()

    fun isFullScreen(): Boolean = videoView.isFullScreen

    /**
     * Builds a fresh embedded controller on every call. If the player is floating, it is pulled
     * back into the host layout and the new controller gets the current states. Nothing is added
     * to a layout when attach has not set parentLayout.
     */
    fun initPlayer() {
        val vodControlView = object : PipVodControlView(App.getApp()) {
            override fun switchFullScreen() {
                super.switchFullScreen()
                callback?.onPlayerPrepared()
            }

            override fun onCaptureClick() {
                super.onCaptureClick()
                exitFullScreen()
                callback?.onCaptureClick()
            }

            override fun onDownloadClick() {
                super.onDownloadClick()
                callback?.onPlayerResume()
            }

            override fun onFloatWindowClick() {
                super.onFloatWindowClick()
                callback?.onPlayerComplete()
                exitFullScreen()
            }

            override fun onOtherLinesClick() {
                super.onOtherLinesClick()
                callback?.onPlayerReset()
                exitFullScreen()
            }

            override fun onScreenModeChanged(isPortrait: Boolean, lastPortrait: Boolean) {
                super.onScreenModeChanged(isPortrait, lastPortrait)
                // Sends the event only on a change from portrait to non-portrait.
                if (!isPortrait && lastPortrait) {
                    MobclickAgent.onEvent(getContext(), "player_verscreen_stop")
                }
            }

            // Saves a screenshot of the current frame as the thumbnail of the history and download records
            override fun setProgress(duration: Int, position: Int) {
                super.setProgress(duration, position)
                // temp is a tenth of the duration, capped at 5001 ms. For a 60000 ms video: temp =
                // 5001, the first thumbnail window is 5001..5501 ms, thumbSaved resets at
                // 10002..10502 ms, and the later trigger fires once position passes min(20000,
                // 38000) = 20000 ms.
                val temp = minOf(5001, duration / 10)
                val isStart = temp <= position && position <= temp + 500 && duration > 0
                if (2 * temp <= position && position <= 2 * temp + 500) {
                    thumbSaved = false
                }
                if ((isStart || position > minOf((duration / 3), 38000)) && !thumbSaved) {
                    val history = DbQuery.where("videoUrl=?", videoArgs?.videoUrl).findFirst(VideoHistory::class.java)
                    val hasThumb = StringUtils.isNotEmpty(history?.videoThumb)
                    // Either clause comes down to a stored thumbnail plus thumbNum above 1. After
                    // one save, thumbNum is 1, so the reset at twice temp lets a second shot be
                    // taken past the later threshold. Once thumbNum reaches 2, replays skip it.
                    thumbSaved = (isStart && history != null && history.thumbNum == 2 && hasThumb) || (hasThumb && (history?.thumbNum ?: 0) > 1)
                    // With no history row nothing is saved, and thumbSaved stays false, so the
                    // query runs again on later ticks.
                    if (history != null && !thumbSaved) {
                        if (videoArgs != null && videoArgs?.videoUrl != null) {
                            val imagePath = "${PathConfig.thumbDir}/${HashUtil.hash(videoArgs?.videoUrl)}.thumb"
                            screenshot()?.let { bitmap ->
                                val written = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG)
                                // A file of 4000 bytes or less is not recorded, though thumbSaved
                                // is still set to true below.
                                if (written && FileUtils.getFileSize(imagePath) > 4000L) {
                                    history.videoThumb = "file://$imagePath"
                                    history.thumbNum++
                                    history.saveOrUpdate("videoUrl=?", videoArgs?.videoUrl)
                                    // The download record gets the path only when the screenshot
                                    // was written and kept.
                                    val download = DbQuery.where("sourcePageTitle=? and url=?", videoArgs?.videoTitle, videoArgs?.videoUrl).findFirst(DownloadRecord::class.java)
                                    download?.thumb = "file://$imagePath"
                                    download?.saveOrUpdate("url=?", videoArgs?.videoUrl)
                                }
                            }
                            thumbSaved = true
                        }
                    }
                }
            }

            override fun getHostActivity(): Activity? = callback?.getHostActivity()

            override fun onHistoryClick() {
                super.onHistoryClick()
                exitFullScreen()
                callback?.onPlayerError()
            }

            override fun onShareClick() {
                super.onShareClick()
                exitFullScreen()
                callback?.shareVideo()
            }

            override fun onSpeedClick() {
                super.onSpeedClick()
                val size = videoView.videoSize
                val width = size[0]
                val height = size[1]
                // Reports landscape only in fullscreen with a video wider than tall, e.g.
                // 1920x1080 is true and 1080x1920 is false.
                callback?.onLandscapeChanged(this@PIPManager.isFullScreen() && width > height)
            }

            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                callback?.onPlayStateChanged(playState)
            }
        }
        val controller = object : StandardVideoController(App.getApp()) {
            override fun onBackPressed(): Boolean {
                // The stock controller handles back first. After that, back only leaves
                // fullscreen, and false lets the host handle it.
                return if (super.onBackPressed()) {
                    true
                } else if (this@PIPManager.isFullScreen()) {
                    // The host activity is the fallback when no Activity can be found from the
                    // controller's context.
                    mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()) ?: callback?.getHostActivity())
                    true
                } else {
                    false
                }
            }

            override fun onLockStateChanged(isLocked: Boolean) {
                super.onLockStateChanged(isLocked)
                // Counts locks made outside fullscreen only.
                if (isLocked && !mControlWrapper.isFullScreen()) {
                    MobclickAgent.onEvent(getContext(), "player_verscreen_lock")
                }
            }
        }.apply {
            val view = PrepareView(App.getApp())
            // Components are added in this order, which is also their stacking order above the
            // video.
            view.setClickStart()
            addControlComponent(view)
            addControlComponent(object : PipCompleteView(App.getApp()) {
                override fun onStopFullScreenClick() {
                    super.onStopFullScreenClick()
                    if (this@PIPManager.isFullScreen()) {
                        controlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()) ?: callback?.getHostActivity())
                    }
                }
            })
            addControlComponent(ErrorView(App.getApp()))
            titleView = object : PipTitleView(App.getApp()) {
                override fun onBackClick() {
                    super.onBackClick()
                    // Both title overrides re-run vodControlView.switchFullScreen(), which also
                    // fires onPlayerPrepared.
                    vodControlView.switchFullScreen()
                }

                override fun onFeedbackClick() {
                    super.onFeedbackClick()
                    vodControlView.switchFullScreen()
                    callback?.onTitleBack()
                }

                override fun getHostActivity(): Activity? = callback?.getHostActivity()
            }
            addControlComponent(titleView)
            addControlComponent(vodControlView)
            val gestureView = GestureView(App.getApp())
            // Lets the gesture component respond in normal mode as well as in fullscreen.
            setEnableInNormal(true)
            addControlComponent(gestureView)
        }
        // PipProgressManager is set before the controller, ahead of any playVideo call.
        videoView.setProgressManager(PipProgressManager())
        setController(controller)
        if (inFloat) {
            restoreFromFloat()
            controller.setPlayerState(videoView.currentPlayerState)
            controller.setPlayState(videoView.currentPlayState)
        }
        if (videoView.parent == null) {
            parentLayout?.addView(videoView)
        }
    }

    fun handleBackPressed(): Boolean {
        // While floating, it returns false so that the host's own back handling runs.
        return if (!inFloat) videoView.onBackPressed() else false
    }

    fun attach(parent: FrameLayout, hostCallback: PIPCallback) {
        parentLayout = parent
        callback = hostCallback
    }

    /**
     * A floating player is kept alive when its host goes away. Only a non-floating one is
     * released. The layout and callback references are dropped in either case.
     */
    fun detach() {
        if (!isFloating()) {
            inFloat = false
            release()
        }
        parentLayout = null
        callback = null
    }

    fun pauseAndSave() {
        // The floating window keeps playing after the host pauses, so this does nothing then.
        if (inFloat) return
        videoView.pause()
        videoArgs?.let {
            // Stores the position under the video URL, truncated to an Int of milliseconds.
            PlayerPosStore.savePlayerPos(it.videoUrl, videoView.currentPosition.toInt())
        }
    }

    fun release() {
        // A floating player is never torn down here, so a host leaving cannot stop float playback.
        if (inFloat) return
        PlayerViewUtils.detachFromParent(videoView)
        videoView.release()
        videoView.setVideoController(null)
        callback = null
    }

    fun resume() {
        if (inFloat) return
        videoView.resume()
    }

    fun setController(controller: BaseVideoController?) {
        this.controller = controller
        videoView.setVideoController(controller)
    }

    fun changeSpeed(speed: Float) {
        videoView.speed = speed
        // Kept so callers can read the current rate back through the public getter.
        this.speed = speed
    }

    fun isFloating(): Boolean = inFloat

    fun enterFloat() {
        if (inFloat) return
        // The view must leave its current parent before floatView can add it, since an Android
        // view has only one parent.
        PlayerViewUtils.detachFromParent(videoView)
        videoView.setVideoController(floatController)
        // The float controller is synced to the current states so its controls match playback at
        // once.
        floatController.setPlayState(videoView.currentPlayState)
        floatController.setPlayerState(videoView.currentPlayerState)
        floatView.addView(videoView)
        floatView.show()
        inFloat = true
    }

    fun playVideo(args: VideoArgs?) {
        videoArgs = args
        // Stops the previous stream before the new URL and the VideoDetailFragment headers are
        // set.
        videoView.release()
        videoView.setUrl(args?.videoUrl, VideoDetailFragment.headers)
        videoView.start()
        // Reset so the new video can take its own thumbnails.
        thumbSaved = false
        titleView?.setTitle(args?.videoTitle)
    }

    fun restoreFromFloat() {
        if (!inFloat) return
        floatView.dismiss()
        PlayerViewUtils.detachFromParent(videoView)
        // With no attached layout, the view is left detached and keeps no controller, yet inFloat
        // is still cleared.
        parentLayout?.let { parent ->
            videoView.setVideoController(controller)
            controller?.setPlayerState(videoView.currentPlayerState)
            controller?.setPlayState(videoView.currentPlayState)
            parent.addView(videoView)
        }
        inFloat = false
    }

    companion object {
        /**
         * The single instance holds views built on the application context for the life of the
         * process.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: PIPManager? = null

        @JvmStatic
        fun getInstance(): PIPManager = ensureInstance()!!

        private fun ensureInstance(): PIPManager? {
            if (instance == null) {
                synchronized(PIPManager::class.java) {
                    if (instance == null) {
                        instance = PIPManager()
                    }
                }
            }
            return instance
        }
    }
}
