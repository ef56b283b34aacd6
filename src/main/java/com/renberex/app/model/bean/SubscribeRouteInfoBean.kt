/*
 * Summarizes a route subscription; fields default to zero or empty strings when not supplied.
 */
package com.renberex.app.model.bean

data class SubscribeRouteInfoBean(
    val latest_update_count: Int = 0,
    val route_name: String = "",
    val route_type: String = "",
    val subscribe_recommend_text: String = "",
    val subscribe_status: Int = 0
)
