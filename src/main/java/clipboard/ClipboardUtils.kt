/*
 * Writes plain text to the system clipboard. Null text or label become empty strings, and a
 * missing clipboard service makes the call do nothing.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板。
 */
object ClipboardUtils {

    /**
     * 把 text 放入系统剪贴板，label 是这条剪贴内容的说明（例如网页标题）。
     */
    @JvmStatic
    fun copy(context: Context, text: String?, label: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText(label ?: "", text ?: ""))
    }
}
