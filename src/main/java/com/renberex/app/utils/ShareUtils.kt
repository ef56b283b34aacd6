/*
 * Starts system share choosers for text or files, and maps file extensions to MIME types.
 * getMimeType searches extensionMap in insertion order, then asks the platform MimeTypeMap, and
 * shareFile uses the result to type the stream. Both share methods go through startChooser, which
 * adds NEW_TASK for non-Activity contexts and swallows launch failures.
 */
package com.renberex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.util.Locale

/**
 * 系统分享，以及扩展名与 MIME 类型的对应。
 */
object ShareUtils {

    /**
     * MIME 类型 -> 扩展名（小写，不带点）。
     */
    private val extensionMap: Map<String, Array<String>> = linkedMapOf(
        "video/*" to arrayOf(
            "mp4", "m4v", "mkv", "avi", "flv", "wmv", "mov", "3gp", "webm", "ts", "m3u8",
            "rm", "rmvb", "mpg", "mpeg", "f4v"
        ),
        "audio/*" to arrayOf("mp3", "m4a", "aac", "wav", "flac", "ogg", "amr", "wma", "ape"),
        "image/*" to arrayOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"),
        "text/plain" to arrayOf("txt", "log"),
        "text/html" to arrayOf("html", "htm"),
        "multipart/related" to arrayOf("mht", "mhtml"),
        "application/pdf" to arrayOf("pdf"),
        "application/vnd.android.package-archive" to arrayOf("apk"),
        "application/zip" to arrayOf("zip"),
        "application/x-rar-compressed" to arrayOf("rar"),
        "application/x-7z-compressed" to arrayOf("7z"),
        "application/msword" to arrayOf("doc", "docx"),
        "application/vnd.ms-excel" to arrayOf("xls", "xlsx"),
        "application/vnd.ms-powerpoint" to arrayOf("ppt", "pptx")
    )

    /**
     * Hands out the map object itself, not a copy; its declared type is read-only.
     */
    @JvmStatic
    fun getExtensionMap(): Map<String, Array<String>> = extensionMap

    /**
     * 按扩展名（可带点，不分大小写）找 MIME 类型；表里没有时问系统，仍找不到时为任意类型。
     */
    @JvmStatic
    fun getMimeType(ext: String?): String {
        val e = ext?.trim()?.removePrefix(".")?.lowercase(Locale.ROOT)
        if (e.isNullOrEmpty()) {
            return "*/*"
        }
        // linkedMapOf keeps insertion order, so if an extension appeared under two types, the one
        // listed first would win.
        for ((mime, exts) in extensionMap) {
            if (exts.contains(e)) {
                return mime
            }
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(e) ?: "*/*"
    }

    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // A null text is sent as an empty string.
        intent.putExtra(Intent.EXTRA_TEXT, text ?: "")
        startChooser(context, intent)
    }

    /**
     * 通过 FileProvider 分享文件，类型由扩展名得出。
     */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = getMimeType(file.extension)
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
        // Lets the receiving app read the content Uri produced by UriUtils.file2Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startChooser(context, intent)
    }

    private fun startChooser(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, "分享到")
        // 非 Activity 的 Context 启动需要 NEW_TASK
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Launch failures are only printed, so the caller gets no sign that the share did not
        // open.
        try {
            context.startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
