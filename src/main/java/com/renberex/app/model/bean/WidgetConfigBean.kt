/*
 * Bundles four string fields (image URL, remark, target type, target URL), each defaulting to an
 * empty string.
 */
package com.renberex.app.model.bean

data class WidgetConfigBean(
    val image_url: String = "",
    val remark: String = "",
    val target_type: String = "",
    val target_url: String = ""
)
