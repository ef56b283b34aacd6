/*
 * Site record stored by LitePal; create_time defaults to construction time in milliseconds.
 */
package com.renberex.app.model.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * more_site is kept out of the table by Column(ignore = true).
 */
data class SiteInfoBean(
  val editor_recommend: String? = "",
  val site_address: String? = "",
  val site_icon: String? = "",
  val site_id: String? = "",
  val site_intro: String? = "",
  val site_name: String? = "",
  var user_site: Boolean = false,
  val create_time: Long = System.currentTimeMillis(),
  @field:Column(ignore = true)
  var more_site: Boolean = false // 更多项

) : LitePalSupport()
