package handler

/**
 * 截图查看页的点击回调（fragment_capture_viewer）。
 */
interface CaptureActions {
    /** 保存到相册 */
    fun saveToAlbum()

    /** 保存到私密空间 */
    fun saveToPrivateSpace()

    /** 分享截图 */
    fun shareCapture()

    /** 回收截图并关闭页面 */
    fun recycleAndClose()

    /** 保存提示里的文字按钮；页面不处理时什么也不做 */
    fun onFirstTextViewClick() {}
}
