package u6

/**
 * 浏览历史页的点击回调（fragment_browser_history）。
 */
interface HistoryPage {
    /** 清空当前标签页的全部记录 */
    fun onDeleteAllClick()
}
