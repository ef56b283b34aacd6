/*
 * Carries a payment outcome as an Int; receivers compare code() with the values returned by
 * resultCode's functions.
 */
package event

/**
 * 支付结果。code() 与 resultCode 中的某个值比较。
 */
class PayEvent(private val code: Int) {

    fun code(): Int = code

    object resultCode {
        fun success(): Int = 0
        fun failed(): Int = 1
        fun cancelled(): Int = 2
        /** 会员信息已刷新（支付成功后查询到订单已支付） */
        fun vipActivated(): Int = 3
    }
}
