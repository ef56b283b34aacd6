package event

/**
 * 广告事件，由 MainActivity 接收。
 *
 * type 说明要做什么（初始化 / 预加载 / 展示），action 和 position 说明是哪个广告位：
 * 进入浏览器或播放器时发 TYPE_LOAD，离开时发 TYPE_SHOW，二者都带 ACTION_BACK 和各自的 position；
 * 启动时发一次 TYPE_INIT（不看 action 和 position）。
 */
class AppEvent @JvmOverloads constructor(
    val type: Int,
    val action: Int = 0,
    val position: Int = 0
) {
    companion object {
        /** 创建广告对象 */
        const val TYPE_INIT = 1
        /** 预加载广告 */
        const val TYPE_LOAD = 2
        /** 展示已加载的广告 */
        const val TYPE_SHOW = 3

        /** 返回（离开页面）时的广告 */
        const val ACTION_BACK = 1

        /** 浏览器页 */
        const val POSITION_BROWSER = 1
        /** 播放器页 */
        const val POSITION_VIDEO_BACK = 2
    }
}
