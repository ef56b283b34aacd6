/*
 * Holds the Alipay order string, which defaults to empty when unset.
 */
package com.renberex.app.model.bean

data class AlipayOrderBean(
    //order info
    val order_str: String = ""
)
