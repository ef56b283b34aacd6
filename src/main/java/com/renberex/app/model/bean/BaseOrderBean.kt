/*
 * Pairs an order number with its payment type, both defaulting to empty.
 */
package com.renberex.app.model.bean

data class BaseOrderBean(
    val order_no: String = "",
    val payment_type: String = ""
)
