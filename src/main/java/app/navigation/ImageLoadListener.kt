/*
 * Callbacks that report a loaded bitmap, a bitmap set on an ImageView, and a cleared view.
 */
package app.navigation

import android.graphics.Bitmap
import android.widget.ImageView

interface ImageLoadListener {
    fun onBitmapLoaded(url: String?, bitmap: Bitmap?)
    fun onImageSet(url: String?, target: ImageView?, bitmap: Bitmap?)
    fun onImageCleared(target: ImageView?)
}
