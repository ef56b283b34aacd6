package uri

import android.net.Uri

/**
 * Uri 解析。
 */
object UriUtils {

    /**
     * Parses text into a Uri; null text gives Uri.EMPTY.
     */
    @JvmStatic
    fun parseUri(text: String?): Uri {
        return if (text == null) Uri.EMPTY else Uri.parse(text)
    }
}
