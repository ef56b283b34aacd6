/*
 * Holds one vod record: its channel and play lists plus text fields such as name, actors and
 * content. It implements Serializable, so nested lists and beans must stay serializable too. Its
 * only behaviour turns the seconds-based vod_time into a display string through
 * DateUtils.formatTime.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor field, including the nested
 * lists.
 */
data class VodInfoBean(
    val channel_list: List<ChannelListBean>,
    val channel_name_list: List<String>,
    val channel_type_list: List<String>,
    val is_subscribe: Int,
    val play_list: List<PlayListBean>,
    val total_play_url_count: Int,
    val type_id: Int,
    val type_id_1: Int,
    val type_name: String,
    val type_name_1: String,
    val vod_actor: String,
    val vod_area: String,
    val vod_author: String,
    val vod_blurb: String,
    val vod_class: String,
    val vod_content: String,
    val vod_director: String,
    val vod_en: String,
    val vod_id: Int,
    val vod_lang: String,
    val vod_name: String,
    val vod_pic: String,
    val vod_play_from: String,
    val vod_state: String,
    val vod_sub: String,
    val vod_tag: String,
    val vod_time: Long, //原始秒级时间戳
    val vod_time_add: Int,
    val vod_type: Int,
    val vod_type_name: String,
    val vod_version: String,
    val vod_writer: String,
    val vod_year: String) : Serializable {

    /**
     * For example, vod_time 1600000000 becomes 1600000000000 before formatting; the Long type
     * keeps this product from overflowing.
     */
    fun vodTimeStr():String{
        //时间戳 秒转换毫秒
        return DateUtils.formatTime(vod_time * 1000)
    }
}
