/*
 * Gives RecyclerView items per-position gaps and paints them. Subclasses map an adapter position
 * to a DecorationConfig. getItemOffsets reserves its four sizes around the item, and onDraw asks
 * each config to fill those gaps. Both passes call getDecoration, so offsets and painting only
 * match while it returns the same sizes for a position.
 */
package com.renberex.base.base.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 按位置给每个条目留出四周间距，并用颜色填充这些间距。
 * 子类实现 getDecoration(position) 返回该位置的 DecorationConfig，返回 null 表示不留间距。
 */
abstract class UniversalItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun getDecoration(position: Int): DecorationConfig?

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no gap.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val config = getDecoration(position)
        if (config == null) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(config.left, config.top, config.right, config.bottom)
        }
    }

    /**
     * Each child's four gaps are painted around the child's bounds (translation included).
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val config = getDecoration(position) ?: continue
            // Translation is added so the gaps follow an item while it animates; it is truncated
            // to whole pixels.
            val left = child.left + child.translationX.toInt()
            val top = child.top + child.translationY.toInt()
            val right = child.right + child.translationX.toInt()
            val bottom = child.bottom + child.translationY.toInt()
            if (config.left > 0) {
                // The side strips run from top - config.top to bottom + config.bottom, so they
                // also cover the corners, while the top and bottom strips stay between left and
                // right. For example, 8 px on every side around a child at 0,0 to 100,50 gives a
                // left strip from -8,-8 to 0,58 and a top strip from 0,-8 to 100,0.
                config.drawItemOffsets(c, left - config.left, top - config.top, left, bottom + config.bottom)
            }
            if (config.right > 0) {
                config.drawItemOffsets(c, right, top - config.top, right + config.right, bottom + config.bottom)
            }
            if (config.top > 0) {
                config.drawItemOffsets(c, left, top - config.top, right, top)
            }
            if (config.bottom > 0) {
                config.drawItemOffsets(c, left, bottom, right, bottom + config.bottom)
            }
        }
    }

    /**
     * 一个条目四周的间距（像素）及其绘制方式。
     */
    abstract class DecorationConfig {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        abstract fun drawItemOffsets(c: Canvas, left: Int, top: Int, right: Int, bottom: Int)
    }

    /**
     * 用纯色填充间距；decorationColor 默认透明，即只留白。
     */
    class DecorationConfigBuilder : DecorationConfig() {
        var decorationColor: Int = Color.TRANSPARENT

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun drawItemOffsets(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
            // A fully transparent colour draws nothing, leaving the gap as blank space.
            if (Color.alpha(decorationColor) == 0) return
            paint.color = decorationColor
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
