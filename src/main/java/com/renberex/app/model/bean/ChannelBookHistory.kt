/*
 * Stores a video entry with its creation time as a LitePal record; viewTimeStr renders createTime
 * through DateUtils.formatTime.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * 收藏的视频
 */
data class ChannelBookHistory(
    val videoVod: String? = "",

    var createTime: Long = 0L
) : LitePalSupport(), Serializable {

    fun viewTimeStr(): String {
        return DateUtils.formatTime(createTime)
    }
}
