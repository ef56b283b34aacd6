package handler

/**
 * 首页（fragment_index_home）的点击回调。
 */
interface FragmentLifecycle {
    /** 多窗口按钮：截取首页快照并打开多窗口 */
    fun onParentRefresh()

    /** 添加常用网站 */
    fun onAddCommonSite()

    /** 切换搜索引擎 */
    fun openSearchEngine()

    /** 订阅更新卡片 */
    fun onSubscribeClick()

    /** 搜索框 */
    fun openSearch()

    /** 加载失败后的重新加载按钮 */
    fun onTabReselected()
}
