package media

import android.content.Context

/**
 * 媒体相关的全局设置，应用启动时 init 一次，保存 application context。
 */
class MediaSettings private constructor() {

    private var context: Context? = null

    /**
     * Keeps the application context; calling it again replaces nothing once set.
     */
    fun init(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext ?: context
        }
    }

    companion object {
        @Volatile
        private var instance: MediaSettings? = null

        @JvmStatic
        fun getInstance(): MediaSettings {
            return instance ?: synchronized(this) {
                instance ?: MediaSettings().also { instance = it }
            }
        }
    }
}
