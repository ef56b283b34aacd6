/*
 * Data-binding adapters that put images into views from a resource id or a URL; a null id leaves
 * the current image unchanged.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.image.loadImageUrl
import com.facebook.drawee.view.SimpleDraweeView

internal object ImageBindings {

    @BindingAdapter(value = ["loadResId"], requireAll = false)
    @JvmStatic
    fun bindImageResId(iv: ImageView, resId: Int?) {
        if (resId != null) {
            iv.setImageResource(resId)
        }
    }

    /**
     * Shares loadResId with the ImageView adapter; data binding picks the most specific view type,
     * so drawee views land here.
     */
    @BindingAdapter(value = ["loadResId"], requireAll = false)
    @JvmStatic
    fun bindDraweeResId(simpleDraweeView: SimpleDraweeView, resId: Int?) {
        if (resId != null) {
            simpleDraweeView.setActualImageResource(resId)
        }
    }

    @BindingAdapter(value = ["loadUrl", "defaultId"], requireAll = false)
    @JvmStatic
    fun bindDraweeUrl(simpleDraweeView: SimpleDraweeView, url: String?, defaultId: Int) {
        // An absent defaultId arrives as 0.
        loadImageUrl(simpleDraweeView, url, simpleDraweeView.hierarchy.actualImageScaleType, defaultId)
    }
}
