/*
 * Holds one nullable message string, as a data class.
 */
package com.renberex.app.model.bean

data class SubscribeChannelBean(
  val msg: String?
)
