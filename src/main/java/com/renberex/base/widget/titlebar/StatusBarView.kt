/*
 * A vertical LinearLayout that can prepend a black, alpha-tinted view as tall as the system status
 * bar, so its other children start below that band. setStatusBarAlpha creates the placeholder on
 * its first call and only recolors it afterwards; until then the layout holds only its own
 * children.
 */
package com.renberex.base.widget.titlebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IntRange

/**
 * 状态栏视图
 *
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setStatusBarAlpha first runs; afterwards it holds the view added at index 0.
     */
    private var statusBarPlaceholder: View? = null

    init {
        // 设置线性布局为垂直方向
        orientation = VERTICAL
    }

    /**
     * 创建状态栏占位视图
     *
     * @param context 上下文
     * @param alpha   背景透明度
     */
    private fun createPlaceholderView(context: Context, alpha: Int): View {
        val placeholderView = View(context)
        // The height is read only once, here, so a later change in status bar size does not resize
        // the placeholder.
        placeholderView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, getStatusBarHeight(context))
        // 设置占位视图的背景色（黑色，按 alpha 透明）
        placeholderView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        return placeholderView
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     */
    private fun getStatusBarHeight(context: Context): Int {
        // 获取状态栏高度的资源 ID
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the platform dimension is missing, getIdentifier returns 0 and this lookup throws
        // Resources.NotFoundException.
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 设置透明渐变度 范围 0~255
     */
    fun setStatusBarAlpha(@IntRange(from = 0, to = 0xFF) alpha: Int) {
        val context = getContext()
        // The first call inserts the placeholder at index 0; later calls only update its
        // background.
        val existing = statusBarPlaceholder
        if (existing != null) {
            existing.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            return
        }
        val created = createPlaceholderView(context, alpha)
        statusBarPlaceholder = created
        addView(created, 0)
    }
}
