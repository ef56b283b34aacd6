package ui

/**
 * 多窗口页（fragment_multi_window）的点击回调。
 */
interface MultiWindowListener {
    /** 返回当前窗口 */
    fun onDataChanged()

    /** 切换无痕模式 */
    fun onToggleMode()

    /** 关闭其他窗口 */
    fun onWindowsReset()

    /** 新建窗口 */
    fun onNewWindowClick()
}
