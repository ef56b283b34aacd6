package handler

/**
 * 频道详情页的点击回调（fragment_channel_detail）。
 */
interface ChannelDetailPresenter {
    /** 订阅按钮 */
    fun onBookClick()

    /** 切换线路 */
    fun onVodChanged()

    /** 查看当前线路的全部剧集 */
    fun onShowAllVod()
}
