/*
 * Holds one video watch-history record that LitePal persists and that is Serializable, with
 * helpers that turn its stored timestamps into display strings.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils
import java.io.Serializable
import org.litepal.crud.LitePalSupport

data class VodHistory(
    var vod_id: Int = 0,
    //视频图片
    var vod_pic: String? = "",
    //视频名称
    var vod_name: String? = "",
    //视频标签
    var vod_tag: String? = "",
    //视频类型
    var vod_class: String? = "",
    //播放时间
    var vod_time: Long = 0,
    //播放来源
    var vod_play_from: String? = "",
    //正序第几集
    var vod_num: Int = 0,
    //创建时间
    var createTime: Long = 0
) : LitePalSupport(), Serializable {


    /**
     * Formats createTime through formatTime's one-argument form rather than an explicit pattern.
     */
    fun  viewTimeStr():String{
        return  DateUtils.formatTime(createTime,)

    }

    /**
     * Formats vod_time as a year-month-day string with no time of day.
     */
    fun  viewTimeStr1():String{
        return  DateUtils.formatTime(vod_time,"yyyy-MM-dd")
    }

}
