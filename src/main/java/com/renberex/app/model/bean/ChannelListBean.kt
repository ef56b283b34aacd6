/*
 * Describes one channel's name, type, creation time and count as a Java-serializable value.
 */
package com.renberex.app.model.bean

import java.io.Serializable

data class ChannelListBean(
    val channel_name: String? = "",
    val channel_type: String? = "",
    val created_time: String? = "",
    val count: Int = 0
) : Serializable
