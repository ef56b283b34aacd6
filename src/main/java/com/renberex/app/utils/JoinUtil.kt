/*
 * Joins strings with a separator, taking an array slice, a list tail or a whole list. Each method
 * returns an empty string for null input or a start index past the end, and returns the lone
 * element unchanged for one-element input.
 */
package com.renberex.app.utils

import java.util.regex.Pattern

object JoinUtil {
    private val reg = Pattern.compile("[\\\\/:*?\"<>|]");

    /**
     * Joins array[index] through array[end-1], so end is exclusive and is capped at the array
     * size. Example: [a,b,c,d] with index 1, end 3 and split "-" gives "b-c".
     */
    fun joinArray(array: Array<String>?, index: Int, end: Int, split: String?): String? {
        val builder = StringBuilder()
        if (array != null && array.size > index) {
            if (array.size > 1) {
                builder.append(array[index])
                for (i in index + 1 until array.size) {
                    if (i >= end) break
                    builder.append(split)
                    builder.append(array[i])
                }
            } else {
                return array[0]
            }
        }

        return builder.toString()
    }

    /**
     * Works like joinArray but has no end bound, so it runs to the last element.
     */
    fun joinListFrom(list: List<String>?, index: Int, split: String?): String? {
        val builder = StringBuilder()
        if (list != null && list.size > index) {
            if (list.size > 1) {
                builder.append(list[index])
                for (i in index + 1 until list.size) {
                    builder.append(split)
                    builder.append(list[i])
                }
            } else {
                return list[0]
            }
        }

        return builder.toString()
    }

    fun joinList(list: List<String>?, split: String?): String? {
        val builder = StringBuilder()
        if (list != null && list.isNotEmpty()) {
            if (list.size > 1) {
                builder.append(list[0])
                for (i in 1 until list.size) {
                    builder.append(split)
                    builder.append(list[i])
                }

            } else {
                return list[0]
            }
        }

        return builder.toString()
    }
}
