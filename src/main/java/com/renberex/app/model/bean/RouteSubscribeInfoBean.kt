package com.renberex.app.model.bean

/**
 * 线路订阅详情
 * @param subscribe_status 订阅状态 0:未订阅,1:已订阅
 * @param route_name 线路名称
 * @param route_type 线路类型
 * @param subscribe_recommend_text 订阅推荐文案
 * @param latest_update_count 最新更新数量
 */
data class RouteSubscribeInfoBean(
    val latest_update_count: Int = 0,
    val route_name: String = "",
    val route_type: String = "",
    val subscribe_recommend_text: String = "",
    val subscribe_status: Int = 0
)
