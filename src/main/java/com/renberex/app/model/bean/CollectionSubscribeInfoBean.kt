/*
 * Holds one video collection's subscription details; every field defaults to an empty string, zero
 * or an empty list when no value is supplied.
 */
package com.renberex.app.model.bean

data class CollectionSubscribeInfoBean(
    val cover_image: String = "",
    val subscribe_status: Int = 0,
    val update_des: String = "",
    val update_time: String = "",
    val video_collection_id: Int = 0,
    val video_collection_title: String = "",
    val video_tag_list: List<String> = listOf(),
    val video_type: String = ""
)
