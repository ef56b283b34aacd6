/*
 * Maps upper-case file-type keys to drawable resource ids so callers can show an icon for a file
 * type. Several keys share one drawable. Any key that is not in the table falls back to the
 * unknown-type icon.
 */
package app.ui.config

import androidx.collection.ArrayMap
import com.renberex.app.R

object FileTypeIcons {

    private val iconMap = ArrayMap<String, Int>()

    init {
        iconMap["PDF"] = R.drawable.ic_file_type_pdf
        iconMap["PPT"] = R.drawable.ic_file_type_ppt
        iconMap["MHT"] = R.drawable.ic_file_type_link
        iconMap["HTML"] = R.drawable.ic_file_type_link
        iconMap["CSS"] = R.drawable.ic_file_type_link
        val videoRes = R.drawable.ic_file_type_video
        iconMap["VIDEO"] = videoRes
        iconMap["MP4"] = videoRes
        iconMap["M3U8"] = videoRes
        iconMap["FLV"] = videoRes
        iconMap["AVI"] = videoRes
        iconMap["3GP"] = videoRes
        iconMap["MPEG"] = videoRes
        iconMap["WMV"] = videoRes
        iconMap["MOV"] = videoRes
        val wordRes = R.drawable.ic_file_type_word
        iconMap["WORD"] = wordRes
        iconMap["WPS"] = wordRes
        val imageRes = R.drawable.ic_file_type_image
        iconMap["JPG"] = imageRes
        iconMap["JPEG"] = imageRes
        iconMap["PNG"] = imageRes
        iconMap["ICO"] = imageRes
        iconMap["GIF"] = imageRes
        iconMap["WEBP"] = imageRes
        iconMap["UNKNOWN"] = R.drawable.ic_file_type_unknown
    }

    /**
     * Lookup is exact and case-sensitive. "PDF" yields the PDF icon, while "pdf" or "DOCX" is not
     * in the map and returns the unknown icon.
     */
    fun getIconRes(key: String): Int {
        return iconMap[key] ?: R.drawable.ic_file_type_unknown
    }
}
