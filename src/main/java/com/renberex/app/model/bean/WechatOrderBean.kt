package com.renberex.app.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信订单信息
 */
data class WechatOrderBean(
    val appid: String = "",
    val noncestr: String = "",
    @SerializedName("package")
    val packageValue: String = "",
    val partnerid : String = "",
    val prepayid : String = "",
    val sign : String = "",
    val timestamp : Int = 0
)
