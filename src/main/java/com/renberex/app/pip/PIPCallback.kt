package com.renberex.app.pip

import android.app.Activity

/**
 * Host hooks; getHostActivity supplies the Activity that the player, built on the application
 * context, cannot find.
 */
interface PIPCallback {
    fun getHostActivity(): Activity

    fun onPlayerReset()

    fun onLandscapeChanged(landscape: Boolean)

    fun onPlayerError()

    fun onPlayerComplete()

    fun shareVideo()

    fun onCaptureClick()

    fun onPlayerResume()

    fun onPlayerPrepared()

    fun onTitleBack()

    fun onPlayStateChanged(state: Int)
}
