/*
 * Turns an incoming media Uri into a filesystem path when it can. getPath sorts the Uri by scheme:
 * document Uris go to documentPath, and other content Uris go straight to queryData. documentPath
 * maps each known provider authority to a direct path or a MediaStore or Downloads query.
 * queryData reads the DATA column of the first row. Whenever lookup fails or finds nothing, the
 * caller gets the Uri text instead of a path.
 */
package com.renberex.app.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * 把外部打开的媒体 Uri 转成可播放的地址。
 */
object MediaPathUtils {

    /**
     * file:// 返回文件路径；content:// 能查到本地文件时返回文件路径，否则原样返回 Uri 文本
     * （播放器可以直接读 content://）。null 返回 null。
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            // Any other scheme, such as http, passes through unchanged as text.
            return uri.toString()
        }
        // Any exception from the lookup is printed and treated as no path, so the Uri text is
        // returned.
        val path = try {
            if (DocumentsContract.isDocumentUri(context, uri)) documentPath(context, uri)
            else queryData(context, uri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return if (path.isNullOrEmpty()) uri.toString() else path
    }

    private fun documentPath(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri)
        when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                // "primary:Movies/a.mp4"
                val parts = docId.split(":", limit = 2)
                // Only the primary volume maps to the external storage directory. The part after
                // the first colon is appended as a relative path; ids for other volumes fall
                // through to null.
                if (parts.size == 2 && "primary".equals(parts[0], ignoreCase = true)) {
                    @Suppress("DEPRECATION")
                    return Environment.getExternalStorageDirectory().path + "/" + parts[1]
                }
            }
            "com.android.providers.downloads.documents" -> {
                // A raw: id already holds the file path after its four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4)
                }
                // A non-numeric id gives null, which makes getPath fall back to the Uri text.
                val id = docId.toLongOrNull() ?: return null
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id
                )
                return queryData(context, contentUri, null, null)
            }
            "com.android.providers.media.documents" -> {
                // "video:123"
                val parts = docId.split(":", limit = 2)
                if (parts.size != 2) return null
                // Unknown media kinds return null straight from inside the when.
                val contentUri = when (parts[0]) {
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    else -> return null
                }
                // The part after the colon is bound as the _id, so "video:123" selects row 123 of
                // the external video table.
                return queryData(context, contentUri, "_id=?", arrayOf(parts[1]))
            }
        }
        return null
    }

    @Suppress("DEPRECATION")
    private fun queryData(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        // use closes the cursor. A null cursor, no rows or no DATA column all give null.
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0) {
                    return cursor.getString(index)
                }
            }
        }
        return null
    }
}
