/*
 * Pairs an optional popup configuration with an optional widget configuration; either may be null.
 */
package com.renberex.app.model.bean

data class HomeConfigBean(
    val popup_config: PopupConfigBean?,
    val widget_config: WidgetConfigBean?
)
