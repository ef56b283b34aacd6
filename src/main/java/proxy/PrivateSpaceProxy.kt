package proxy

/**
 * 私密空间页（fragment_private_space）的点击回调。
 */
interface PrivateSpaceProxy {
    /** 右上角添加按钮：弹出添加文件 / 图片的菜单 */
    fun onMenuMoreClick()
}
