package u6

/**
 * 图片列表页的点击回调（fragment_image_list）。
 */
interface ImageListHandler {
    /** 全选 / 取消全选 */
    fun toggleSelectAll()

    /** 选择模式下的提示操作 */
    fun onActionClick()
}
