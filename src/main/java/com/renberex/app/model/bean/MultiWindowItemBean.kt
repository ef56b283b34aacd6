/*
 * Describes one window entry with an optional bitmap capture, a home flag and a tag name.
 */
package com.renberex.app.model.bean

import android.graphics.Bitmap

data class MultiWindowItemBean(
    val capture: Bitmap? = null,
    val isHome: Boolean = true,
    val tagName: String? = "",
)
