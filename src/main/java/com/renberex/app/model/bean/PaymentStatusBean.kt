/*
 * Wraps one nullable payment status string, so callers must handle null.
 */
package com.renberex.app.model.bean

data class PaymentStatusBean(
    val payment_status: String?
)
