package handler

/**
 * 文件详情页的点击回调（fragment_file_detail）。
 */
interface FileDetailHandler {
    /** 打开文件所在目录 */
    fun openDirectory()
}
