/*
 * Wraps the status-bar calls pages use: BarUtils sets a transparent bar and dark or light icons,
 * while setColor paints a solid colour straight onto the window, from a colour int or from a
 * resource resolved through ContextCompat.
 */
package com.renberex.app.utils

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils

/**
 * 状态栏颜色与图标深浅。
 */
object StatusBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下面；页面自己用 StatusBarView 占位。
     */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * 浅色模式时状态栏图标和文字为深色（API 23 起才有效）。
     */
    @JvmStatic
    @JvmOverloads
    fun setLightMode(activity: Activity, light: Boolean = true) {
        BarUtils.setStatusBarLightMode(activity, light)
    }

    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        // A translucent flag keeps the window colour from showing, and statusBarColor is only
        // drawn with the system-bar-backgrounds flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setColorRes(activity: Activity, @ColorRes colorRes: Int) {
        setColor(activity, ContextCompat.getColor(activity, colorRes))
    }

    @JvmStatic
    @ColorInt
    fun getStatusBarColor(activity: Activity): Int {
        return activity.window.statusBarColor
    }
}
