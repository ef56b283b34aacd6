/*
 * Data-binding adapters for a view's background resource and a TextView's text color; failures are
 * caught and only print a stack trace.
 */
package app.binding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object ViewBindings2 {

    @JvmStatic
    @BindingAdapter(value = ["bindBgResId"], requireAll = false)
    fun bindBackgroundResId(view: View, resId: Int) {
        // A resId of 0 is skipped, so the background stays unchanged.
        if (0 != resId) {
            try {
                view.setBackgroundResource(resId)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textColorStr"], requireAll = false)
    fun bindTextColor(textView: TextView, colorStr: String?) {
        try {
            if (colorStr != null) {
                // An unparsable string throws, which leaves the previous color.
                textView.setTextColor(Color.parseColor(colorStr))
            } else {
                // A null string falls back to opaque black.
                textView.setTextColor(Color.parseColor("#000000"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
