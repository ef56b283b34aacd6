/*
 * Exposes the intent extra keys "url", "title", "isLive" and "custom_render" as read-only
 * companion properties.
 */
package com.renberex.app.utils

class IntentKeys {
    companion object {
        private val urlKey = "url"
        private val titleKey = "title"
        private val isLiveKey = "isLive"
        private val customRenderKey = "custom_render"
        val url: String get() = urlKey
        val title: String get() = titleKey
        val isLive: String get() = isLiveKey
        val customRender: String get() = customRenderKey
    }
}
