package handler

/**
 * 网页保存（导出）页的点击回调（fragment_html_save）。
 */
interface ExportCallback {
    /** 分享导出的文件 */
    fun shareFile()

    /** 打开私密空间查看 */
    fun openPrivateSpace()

    /** 返回上一页 */
    fun goBack()
}
