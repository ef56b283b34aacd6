/*
 * Groups three optional subscription sections: route, collection and video info.
 */
package com.renberex.app.model.bean

data class SubscribeDataBean(
    val route_subscribe_info: SubscribeRouteInfoBean?,
    val collection_subscribe_info: CollectionSubscribeInfoBean?,
    val video_subscribe_info: VideoSubscribeInfoBean?
)
