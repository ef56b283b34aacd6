package com.renberex.app.model.bean

import java.io.Serializable
import org.litepal.crud.e_2

/**
 * 书签记录
 */
data class BookMarkHistory(
    var siteName: String? = "",
    var siteUrl: String? = "",
    var siteIcon: String? = "",
    var createTime: Long = 0L
) : e_2(), Serializable
