package ui

/**
 * 线路详情页（fragment_video_router_detail）的点击回调。
 */
interface VideoRouterDetailHandler {
    /** 左上角返回 */
    fun onBackClick()
}
