package presenter

/**
 * 视频详情页（fragment_video_detail）的点击回调。
 */
interface VideoDetailPresenter {
    /** 订阅（线路 / 频道）或加入常用 */
    fun onBookClick()

    /** 展开 / 收起简介 */
    fun onToggleDescription()

    /** 搜索其他播放源 */
    fun onSourceClick()
}
