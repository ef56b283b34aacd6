/*
 * Immutable title, subtitle and address triple for one entry in a site list.
 */
package com.renberex.app.model.bean

data class WebSiteListItemBean(
    val title: String,
    val subTitle: String,
    val url: String
)
