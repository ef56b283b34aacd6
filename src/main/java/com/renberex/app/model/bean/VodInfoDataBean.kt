/*
 * Wraps a single VodInfoBean in the field info, with no other data or behaviour.
 */
package com.renberex.app.model.bean

data class VodInfoDataBean(
    val info: VodInfoBean
)
