package com.renberex.app.utils

import java.util.regex.Pattern

/**
 * 字符串工具。
 */
object StringUtils {

    /**
     * 以协议开头、中间不含空白的地址，例如 "https://a.com/x"、"file:///sdcard/a.mht"。
     * 没有协议的 "a.com" 不算，交给搜索处理。
     */
    private val URL_PATTERN: Pattern =
        Pattern.compile("^(https?|ftp|file|content)://\\S+$", Pattern.CASE_INSENSITIVE)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean {
        return !isEmpty(text)
    }

    /**
     * null, "" and text made only of whitespace are blank.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean {
        return text == null || text.isBlank()
    }

    /**
     * Two nulls are equal; null never equals a non-null text.
     */
    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean {
        if (a === b) return true
        if (a == null || b == null) return false
        return a.toString() == b.toString()
    }

    @JvmStatic
    fun isUrl(text: String?): Boolean {
        if (text == null) return false
        return URL_PATTERN.matcher(text.trim()).matches()
    }

    /**
     * 字节数转成 B/KB/MB/GB 文本，与 FileUtils.formatFileSize 相同。
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        return FileUtils.formatFileSize(size)
    }
}
