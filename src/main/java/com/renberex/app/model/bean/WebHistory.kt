/*
 * Holds one visited site's name, address, icon and creation time, persisted as a LitePal table
 * row.
 */
package com.renberex.app.model.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

data class WebHistory(
    var siteName: String? = "",
    var siteUrl: String? = "",
    var siteIcon: String? = "",
    var createTime: Long = 0L
) : LitePalSupport(),Serializable
