package com.renberex.app.model.bean

/**
 * Des: 弹框广告配置
 */
data class PopupConfigAdBean(
    val image_url: String = "",
    val target_type: String = "",
    val target_url: String = ""
)
