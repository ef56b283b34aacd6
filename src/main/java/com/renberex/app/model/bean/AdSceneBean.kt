/*
 * Counts uses of one ad scene against a limit of max plus freeCount, stamping the time of the last
 * use.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.DateUtils

data class AdSceneBean(
        val max: Int = 0,
        var count: Int = 0,
        var freeCount: Int = 0,
        var time: Long = 0L
) {
    fun free(): Boolean {
        return count < freeCount
    }

    fun hasAdTime(): Boolean {
        return count < max + freeCount
    }

    fun match(): Boolean {
        return hasAdTime() || !DateUtils.isSameDay(time)
    }

    /**
     * Past the limit, count wraps to 1: with max 3 and freeCount 0, the fourth call gives 1.
     */
    fun update() {
        count++
        if (count > max + freeCount) {
            count = 1
        }
        time = System.currentTimeMillis()
    }
}
