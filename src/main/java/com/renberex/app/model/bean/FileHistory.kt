/*
 * Stores a file record through LitePal and makes it Serializable; its helpers turn the stored
 * extension into an icon resource id or a resource URI.
 */
package com.renberex.app.model.bean

import app.ui.config.FileTypeIcons
import java.io.Serializable
import java.util.Locale
import org.litepal.crud.LitePalSupport

data class FileHistory(
    var name: String,
    var path: String,
    var size: String,
    var ext: String,
    var time: String,
    var timestamp: Long,
    var uri: String,
    var length: Long
) : LitePalSupport(), Serializable {

    companion object {

        fun replaceTitle(name: String?): String {
            // Removes both fixed phrases wherever they occur; a null name becomes the text "null",
            // because toString is called on the nullable result.
            return name?.replace("正在播放", "")?.replace("在线播放", "").toString()
        }
    }

    fun fileTypeResId(): Int {
        // Uppercasing with Locale.ROOT keeps the lookup key the same on every device locale.
        return FileTypeIcons.getIconRes(ext.uppercase(Locale.ROOT))
    }

    fun thumb(): String {
        return "res:///${FileTypeIcons.getIconRes(ext.uppercase(Locale.ROOT))}"
    }

}
