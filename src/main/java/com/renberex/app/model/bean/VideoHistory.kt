/*
 * Holds one video history record as a LitePal-backed, Serializable data class, with helpers that
 * format its update time and turn it into VideoArgs with a cleaned title.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils
import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * Every property has a default, so the class can also be built with no arguments.
 */
data class VideoHistory(
    var videoName: String? = "",//video标题
    var siteIcon: String? = "",//站点icon
    var siteHost: String? = "",//站点
    var siteOriginUrl: String? = "",//站点链接
    var videoUrl: String? = "",//保存视频链接
    val videoSourceUrl: String? = "",//视频来源链接
    var videoThumb: String? = "",//视频缩略图
    var thumbNum: Int = 0,//缩略图编号
    var videoType: String? = "未知",//视频类型
    var videoSource: Int? = 0,//视频来源
    val sourceName: String? = "未知", //视频采集来源
    var videoIntro: String? = "", //视频简介
    val videoVod: String? = "",//视频vodId
    var updateTime: Long = 0,//修改时间
    var createTime: Long = 0 //创建时间
) : LitePalSupport(), Serializable {
    //展示修改时间
    fun viewTimeStr(): String = DateUtils.formatTime(updateTime)

    //展示修改时间
    fun viewTimeStr1(): String = DateUtils.formatTime(updateTime, "yyyy/MM/dd")

    /**
     * Copies fields straight into VideoArgs, except that the title passes through replaceTitle and
     * createTime becomes videoTime.
     */
    fun toVideoArgs(): VideoArgs {
        return VideoArgs(
            videoTitle = replaceTitle(videoName),
            videoUrl = videoUrl,
            videoSourceUrl = videoSourceUrl,
            videoThumb,
            siteOriginUrl = siteOriginUrl,
            videoType = videoType,
            videoSource = videoSource,
            siteIcon = siteIcon,
            videoVod = videoVod,
            videoIntro = videoIntro,
            siteHost = siteHost,
            sourceName = sourceName,
            updateTime = updateTime,
            videoTime = createTime
        )
    }

    companion object {
        /**
         * Removes each occurrence of both playing-status phrases, so "正在播放Movie在线播放" becomes
         * "Movie"; other text stays unchanged.
         */
        fun replaceTitle(title: String?): String {
            return title?.replace("正在播放", "")?.replace("在线播放", "").toString()
        }
    }
}
