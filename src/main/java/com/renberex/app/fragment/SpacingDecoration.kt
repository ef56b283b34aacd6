/*
 * Gives every item the same wdp28 left and right insets, whatever its position, and sets no top or
 * bottom value.
 */
package com.renberex.app.fragment

import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.base.base.decoration.UniversalItemDecoration

class SpacingDecoration(private val recyclerView: RecyclerView) :
    UniversalItemDecoration() {
    override fun getDecoration(position: Int): DecorationConfig {
        val builder = DecorationConfigBuilder()
        builder.decorationColor = 0
        // Reads the dimension through the view's own resources on each call and truncates the
        // pixel float to an Int.
        builder.left = recyclerView.resources.getDimension(R.dimen.wdp28).toInt()
        builder.right = recyclerView.resources.getDimension(R.dimen.wdp28).toInt()
        return builder
    }
}
