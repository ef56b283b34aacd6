package com.renberex.app.pip

import android.app.Activity

/**
 * Host hooks; getHostActivity supplies the Activity that the player, built on the application
 * context, cannot find.
 */
interface PIPCallback {
    fun getHostActivity(): Activity

    /** 线路 (other lines) button of the control bar */
    fun onPlayerReset()

    /** 倍速 (speed) button; landscape: fullscreen with a frame wider than tall */
    fun onLandscapeChanged(landscape: Boolean)

    /** 历史 (history) button */
    fun onPlayerError()

    /** 小窗 (floating window) button */
    fun onPlayerComplete()

    /** 分享 (share) button */
    fun shareVideo()

    /** 截图 (screenshot) button */
    fun onCaptureClick()

    /** 下载 (download) button */
    fun onPlayerResume()

    /** After the fullscreen button (or a title button) switched the screen mode */
    fun onPlayerPrepared()

    /** 反馈 (feedback) button of the fullscreen title bar */
    fun onTitleBack()

    fun onPlayStateChanged(state: Int)
}
