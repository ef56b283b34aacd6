package initializer

import android.app.Application

/**
 * 应用启动时保存 Application，供不便拿到 Context 的地方读取屏幕尺寸。
 */
object AppInitializer {

    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /**
     * Height in pixels of the current display, read on each access so a rotation is reflected.
     * 0 before init.
     */
    @JvmStatic
    val screenHeight: Int
        get() = application?.resources?.displayMetrics?.heightPixels ?: 0
}
