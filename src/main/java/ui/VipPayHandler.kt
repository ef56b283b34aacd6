package ui

/**
 * 会员购买页（fragment_vip_pay）的点击回调。
 */
interface VipPayHandler {
    /** 支付按钮 */
    fun onPayClick()

    /** 勾选 / 取消勾选“已阅读并同意” */
    fun toggleAgreement()

    /** 打开用户协议 */
    fun openUserAgreement()

    /** 未绑定账号时弹出绑定账号的窗口 */
    fun showBindPopupIfNeeded()
}
