package v5

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Fresco 图片加载。
 */
object ImageLoader {

    /**
     * Loads uri (http(s)://, file://, res:///id ...) into view; animated images (gif, animated
     * webp) start playing as soon as they are loaded.
     */
    @JvmStatic
    fun loadImage(view: SimpleDraweeView, uri: Uri?) {
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .setOldController(view.controller)
            .build()
        view.controller = controller
    }
}
