package u6

/**
 * 软件设置页（fragment_app_settings）三个设置项的点击回调。
 */
interface SettingsActionHandler {
    /** 清除缓存 */
    fun clearCache()

    /** 版本号：进入开发者页面 */
    fun openDeveloperPage()

    /** 备案信息 */
    fun openBeianPage()
}
