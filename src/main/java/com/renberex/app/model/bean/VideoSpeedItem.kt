/*
 * One playback speed option, with selected state and line-visibility flag.
 */
package com.renberex.app.model.bean

data class VideoSpeedItem(
    val speed: Float, var selected: Boolean = false,var showLine: Boolean = true
)
