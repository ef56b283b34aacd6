/*
 * Wraps an optional list of channel entries for a subscription response.
 */
package com.renberex.app.model.bean

data class SubscribeChannelListDataBean(val channel_list: List<ChannelListBean>?)
