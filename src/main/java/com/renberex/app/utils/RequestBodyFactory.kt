/*
 * Helpers for building OkHttp request bodies from strings and for checking image content.
 */
package com.renberex.app.utils

import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyFactory {

    fun isImageContent(contentType: String?, path: String?): Boolean {
        if (path == null) return false
        // Needs a non-empty contentType, but its value is not examined. The image check is made on
        // path alone.
        return (!TextUtils.isEmpty(contentType)) && (path.contains("[image/") || "image/jpeg" == path)
    }

    fun toRequestBody(params: String, mediaType: String?): RequestBody {
        val contentType = mediaType?.toMediaType()
        // Encodes with the media type's charset, else UTF-8. A null mediaType throws
        // at contentType!!.
        val bytes = params.toByteArray((contentType?.charset() ?: Charsets.UTF_8)!!)
        return bytes.toRequestBody(contentType!!)
    }
}
