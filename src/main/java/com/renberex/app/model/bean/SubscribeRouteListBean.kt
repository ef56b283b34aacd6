/*
 * Route entry for subscription lists; only selected is mutable, and it defaults to false.
 */
package com.renberex.app.model.bean

data class SubscribeRouteListBean(val route_name:String="",
                                        val route_type:String="",
                                        var selected:Boolean=false)
