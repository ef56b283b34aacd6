package ui

/**
 * 下载中心顶部两个标签的点击回调（fragment_download_center）。
 */
interface DownloadCenterTabListener {
    /** 切换到第 [index] 个标签页 */
    fun selectTab(index: Int)
}
