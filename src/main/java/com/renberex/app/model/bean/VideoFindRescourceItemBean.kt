/*
 * Pairs an optional title with a URL that can never be null.
 */
package com.renberex.app.model.bean

data class VideoFindRescourceItemBean(
    val title: String?,
    val url: String
)
