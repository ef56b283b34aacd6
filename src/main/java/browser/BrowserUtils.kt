package browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 用系统里的其它应用（浏览器等）打开链接。
 */
object BrowserUtils {

    /**
     * Opens url with ACTION_VIEW. Returns false when url is empty or no app can open it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
