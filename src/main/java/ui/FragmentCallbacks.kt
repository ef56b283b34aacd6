package ui

/**
 * “我的”页（fragment_index_mine）的点击回调。
 */
interface FragmentCallbacks {
    /** 开通 / 续费会员 */
    fun openVipPay()

    /** 浏览历史（网页历史标签） */
    fun openHistoryTab0()

    /** 浏览历史（视频标签） */
    fun openHistoryTab2()

    /** 浏览历史页 */
    fun openBrowserHistory()
}
