/*
 * Turns epoch milliseconds and the current time into strings with fixed date patterns. Each public
 * function builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 * Output follows the default locale and time zone.
 */
package com.renberex.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object DateUtils {

    private val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
    private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss")
    private const val DATE_TIME_FORMAT0 = "yyyyMMddHHmmss"
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private val DATE_TIME_FORMATTER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    private const val DATE_FORMAT = "yyyy-MM-dd"
    /// 正则表达式，验证时间格式：yyyy-MM-dd | yyyy/MM/dd | yyyy-MM-dd HH:mm:ss | yyyy/MM/dd HH:mm:ss.SSS
    private val PATTERN = Pattern.compile("^[0-9]{4}[/-][0-9]{1,2}[/-][0-9]{1,2}( +[0-9]{2}(:[0-9]{2}(:[0-9]{2}\\.?[0-9]{0,3})?)?)?\$")

    /**
     * The style defaults to yyyy-MM-dd. Any SimpleDateFormat pattern can be passed, and an invalid
     * pattern throws IllegalArgumentException.
     */
    fun formatTime(time: Long, style: String = DATE_FORMAT): String {
        val date = Date(time)
        val dft = SimpleDateFormat(style)
        return dft.format(date)
    }

    /**
     * Produces a 14-digit string with no separators, from year down to seconds.
     */
    fun formatNowCompact(): String {
        val date = Date()
        val dft = SimpleDateFormat(DATE_TIME_FORMAT0)
        return dft.format(date)
    }

    fun formatNowDateTime(): String {
        val date = Date()
        val dft = SimpleDateFormat(DATE_TIME_FORMAT)
        return dft.format(date)
    }

    fun formatToday(): String {
        val date = Date()
        val dft = SimpleDateFormat(DATE_FORMAT)
        return dft.format(date)
    }


    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss and takes indices 14 and 15, which hold the
     * minute digits. For example, a time ending in 10:07:33 gives "07".
     */
    val currentMinute: String get() {
        val date = Date()
        val dft = SimpleDateFormat(DATE_TIME_FORMAT)
        val dateStr = dft.format(date)
        return dateStr.substring(14, 16)
    }

    fun formatDateTime(time: Long): String {
        return SimpleDateFormat(DATE_TIME_FORMAT).format(time)
    }


    /**
     * Compares local calendar-day strings, so two instants on the same date in the default time
     * zone match whatever their hours are.
     */
    fun isSameDay(timeStamp: Long): Boolean {
        val date = Date(timeStamp)
        val sdf = SimpleDateFormat(DATE_FORMAT)
        return sdf.format(date) == sdf.format(Date())
    }
}
