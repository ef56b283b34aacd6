/*
 * One video collection row with id, title, cover, and a mutable selected flag.
 */
package com.renberex.app.model.bean

data class VideoCollectionListBean(
    val video_collection_id: Int = 0,
    val video_collection_title: String?,
    val cover_image: String?,
    var selected: Boolean = false
)
