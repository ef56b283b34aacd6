/*
 * Pairs optional route and video collection lists for a subscription listing.
 */
package com.renberex.app.model.bean

data class SubscribeListBean(
    val route_list: List<SubscribeRouteListBean>?,
    val video_collection_list: List<VideoCollectionListBean>?
)
