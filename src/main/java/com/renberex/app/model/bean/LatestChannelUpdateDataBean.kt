/*
 * Holds only a list of ChannelListBean items, with no defaults.
 */
package com.renberex.app.model.bean

data class LatestChannelUpdateDataBean(
    val list: List<ChannelListBean>
)
