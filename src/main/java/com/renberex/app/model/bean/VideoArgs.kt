/*
 * Holds one video's title, URLs, thumbnail, type, site details and intro in a Serializable data
 * class, so it can go through Java serialization. Only some fields are var and can change after
 * creation. videoTime defaults to the creation instant in epoch milliseconds, and copy() keeps it
 * unless it is given.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils
import java.io.Serializable

/**
 * 视频信息
 */
data class VideoArgs(
    val videoTitle: String? = "",
    val videoUrl: String? = "",
    val videoSourceUrl: String? = "",
    val videoThumb: String? = "",
    var siteOriginUrl: String? = "",
    var videoType: String? = "未知",
    var videoSource: Int? = 0,
    val siteName: String? = "",

    val siteIcon: String? = "",
    val videoVod: String? = "",
    var videoIntro: String? = "",
    var siteHost: String? = "",
    val sourceName: String? = "未知",

    var updateTime: Long = 0,

    val videoTime: Long = System.currentTimeMillis()

) : Serializable {

    /**
     * Formats videoTime with the yyyy-MM-dd pattern through DateUtils, so only the calendar day
     * shows.
     */
    fun videoTimeStr(): String {
        return DateUtils.formatTime(videoTime, "yyyy-MM-dd")
    }
}
