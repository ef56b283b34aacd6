/*
 * Carries a single integer subscription status value for a video.
 */
package com.renberex.app.model.bean

data class VideoSubscribeInfoBean(
        val subscribe_status: Int,
    )
