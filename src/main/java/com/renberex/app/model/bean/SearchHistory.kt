package com.renberex.app.model.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

/**
 * 搜索历史记录
 */
data class SearchHistory(
  var keyword: String? = "",
  var siteName: String? = "",
  var siteUrl: String? = "",
  var siteIntro: String? = "",
  var siteIcon: String? = "",
  var createTime: Long = 0,
  var updateTime: Long = 0,
  var searchCount: Int = 0
) : LitePalSupport(), Serializable
