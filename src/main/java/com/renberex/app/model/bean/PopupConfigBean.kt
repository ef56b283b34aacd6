package com.renberex.app.model.bean

/**
 * 弹窗配置
 * @param popup_config_id 弹窗配置ID
 * @param popup_type 弹窗类型
 * @param remark 备注
 * @param daily_display_count 当日显示次数
 */
data class PopupConfigBean(
    val daily_display_count: Int = 0,
    val popup_config_id: Int = 0,
    val popup_type: String = "",
    val remark: String = "",
    val ad: PopupConfigAdBean?,
    //已显示次数
    var showCount: Int = 0,
    //上次显示时间
    var lastShowTime:Long
)
