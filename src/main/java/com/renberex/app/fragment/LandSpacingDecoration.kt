/*
 * Gives every item the same spacing, whatever its position: wdp26 left and right and wdp13 above
 * and below, read from the context's resources on each call.
 */
package com.renberex.app.fragment

import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.R
import com.renberex.base.base.decoration.UniversalItemDecoration

class LandSpacingDecoration(private val recyclerView: RecyclerView) :
    UniversalItemDecoration() {
    override fun getDecoration(position: Int): DecorationConfig {
        val builder = DecorationConfigBuilder()
        builder.decorationColor = 0
        // getDimension yields pixels as a float and toInt truncates it, so 26.7 becomes 26.
        builder.left = recyclerView.context.resources.getDimension(R.dimen.wdp26).toInt()
        builder.right = recyclerView.context.resources.getDimension(R.dimen.wdp26).toInt()
        builder.top = recyclerView.context.resources.getDimension(R.dimen.wdp13).toInt()
        builder.bottom = recyclerView.context.resources.getDimension(R.dimen.wdp13).toInt()
        return builder
    }
}
