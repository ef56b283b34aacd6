/*
 * Contract for pages that carry their own navigation tag, a snapshot and a release hook.
 */
package app.navigation

import android.graphics.Bitmap

interface TaggedPage {
    fun getSnapshot(): Bitmap?
    fun setNavTag(tag: String?)
    fun isLoaded(): Boolean
    fun release()
    fun getNavTag(): String?
}
