/*
 * Holds app configuration; lists and app_version may be null, while the other fields default to
 * zero or empty.
 */
package com.renberex.app.model.bean

data class AppConfigBean(
    val advideo_free_count: Int = 0,
    val account_bind_popup_switch: Int = 0,
    val app_version: String? = null,
    val hot_search_keywords: List<String>? = null,
    val more_route: String = "",
    val product_list: List<ProductListBean>? = null,
    val website_blacklist: List<String>? = null
)
