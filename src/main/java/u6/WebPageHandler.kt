package u6

/**
 * 网页浏览页（fragment_web_page）的点击回调。
 */
interface WebPageHandler {
    /** 地址栏左侧的网站图标：分享当前网页 */
    fun onShareClick()

    /** 编辑地址时清空输入，否则刷新当前网页 */
    fun onRefreshClick()

    /** 多窗口 */
    fun onMultiWindClick()

    /** 页内查找：上一个（false）/ 下一个（true） */
    fun onFindNext(next: Boolean)

    /** 后退 */
    fun onBackClick()

    /** 前进 */
    fun onForwardClick()

    /** 回到首页 */
    fun onHomeClick()

    /** 菜单 */
    fun onMenuClick()

    /** 收藏 / 取消收藏当前网页 */
    fun onCollectClick()

    /** 关闭页内查找 */
    fun onCloseFindClick()
}
