package com.renberex.app.model.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * 书签记录
 */
data class BookMarkHistory(
    var siteName: String? = "",
    var siteUrl: String? = "",
    var siteIcon: String? = "",
    var createTime: Long = 0L
) : LitePalSupport(), Serializable
