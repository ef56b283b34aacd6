package presenter

/**
 * 同线路搜索页（fragment_video_router）的点击回调。
 */
interface VideoRouterPresenter {
    /** 按输入的关键词搜索 */
    fun onSearch()

    /** 关闭本页 */
    fun onNavBack()
}
