/*
 * Gets a file extension from a path or URL and checks it against a fixed list of media extensions.
 * Both public methods drop everything from the first "?" onward, then take the letters or digits
 * after the final dot at the end; matching is case-sensitive.
 */
package com.renberex.app.utils

import java.util.regex.Pattern

object MediaTypeUtil {

    private fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    private val videoExtensions = arrayListOf<String>(
        "flv",
        "hlv",
        "f4v",
        "mp4",
        "mp3",
        "wma",
        "wav",
        "m4a",
        "letv",
        "webm",
        "ogg",
        "ogv",
        "aac",
        "mov",
        "mkv", "m4s", "m3u8"
    )

    fun getFileExtension(path: String?): String {
        return if (isNullOrEmpty(path)) {
            "UNKNOWN"
        } else {
            var absPath: String? = path;
            val beforePath = absPath?.split("?");
            if ((beforePath?.size ?: 0) > 0) {
                absPath = beforePath!![0]
            }

            val compile = Pattern.compile("(?<=\\.)[a-zA-Z0-9]+\$")
            val matcher = compile.matcher(absPath);
            val suffix = if (matcher.find()) matcher.group() else ""
            return if (isNullOrEmpty(suffix)) "UNKNOWN" else suffix
        }
    }

    fun getVideoType(path: String?): String {
        return if (isNullOrEmpty(path)) {
            "视频"
        } else {
            var absPath: String? = path;
            val beforePath = absPath?.split("?");
            if ((beforePath?.size ?: 0) > 0) {
                absPath = beforePath!![0]
            }

            val compile = Pattern.compile("(?<=\\.)[a-zA-Z0-9]+\$")
            val matcher = compile.matcher(absPath);
            val suffix = if (matcher.find()) matcher.group() else ""
            // Falls back to the label "视频" both when there is no suffix and when the suffix is not
            // in videoExtensions, such as "MP4" or "avi".
            return if (isNullOrEmpty(suffix) || !isSupportedExtension(suffix)) "视频" else suffix
        }
    }

    fun isSupportedExtension(type: String): Boolean {
        return videoExtensions.contains(type)
    }
}
