/*
 * Groups an order's data by payment channel, and any of the three parts may be null.
 */
package com.renberex.app.model.bean

data class OrderInfoBean(
    val wechat_order_data: WechatOrderBean?,
    val alipay_order_data: AlipayOrderBean?,
    val base_order_data: BaseOrderBean?
)
