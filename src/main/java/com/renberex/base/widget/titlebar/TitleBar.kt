/*
 * A RelativeLayout that inflates R.layout.view_title_bar into itself and exposes a back icon and a
 * centered title through null-safe setters.
 */
package com.renberex.base.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.renberex.app.R

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var tv_center_title: TextView? = null
    var iv_back: ImageView? = null
    /**
     * The lookups run after inflation. If the layout lacks either id, the field stays null and the
     * matching setters do nothing.
     */
    init {
        inflate(context, R.layout.view_title_bar, this)
        iv_back = findViewById<ImageView>(R.id.iv_back)
        tv_center_title = findViewById<TextView>(R.id.tv_center_title)
    }

    /**
     * 是否可以返回
     * @param flag 可以为 false
     */
    fun setBackEnable(flag: Boolean) {
        // GONE, unlike INVISIBLE, also frees the icon's space in the layout.
        iv_back?.visibility = if (flag) VISIBLE else GONE
    }

    fun setBackImage(@DrawableRes res: Int) {
        iv_back?.setImageResource(res)
    }

    fun setCenterTitle(title: String?) {
        tv_center_title?.text = title
    }

    fun setCenterTitleColor(color: Int) {
        tv_center_title?.setTextColor(color)
    }


    /**
     * Replaces any click listener set earlier on the back icon.
     */
    fun setOnBackListener(listener: View.OnClickListener) {
        iv_back?.setOnClickListener(listener)
    }
}
