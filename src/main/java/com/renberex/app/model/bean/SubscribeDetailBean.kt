/*
 * Holds route subscription info, which is non-null unlike the sibling wrappers.
 */
package com.renberex.app.model.bean

data class SubscribeDetailBean(val route_subscribe_info: RouteSubscribeInfoBean)
