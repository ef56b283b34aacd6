package presenter

/**
 * 播放器页面（activity_dk_player）的点击回调。
 */
interface DkPlayerPresenter {
    /** 播放输入框中的地址 */
    fun startPlayback()
}
