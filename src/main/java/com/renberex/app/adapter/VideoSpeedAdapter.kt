/*
 * Shows playback speed choices as data-bound item_video_speed rows. Each bind writes selection and
 * divider flags onto the item object itself, using the speed held by the PIPManager singleton. A
 * change of speed therefore shows only after the rows are bound again.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoSpeedBinding
import com.renberex.app.model.bean.VideoSpeedItem
import com.renberex.app.pip.PIPManager

class VideoSpeedAdapter : BaseQuickAdapter<VideoSpeedItem, DataBindingHolder<ItemVideoSpeedBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoSpeedBinding>,
        position: Int,
        item: VideoSpeedItem?
    ) {
        // Highlight the entry matching the player's current speed
        item?.selected = item?.speed == PIPManager.getInstance().speed
        // No divider after the last row: with 4 items, positions 0 to 2 get one and position 3
        // does not.
        item?.showLine = position < itemCount -1
        val binding = holder.binding
        binding?.speedItem = item


    }



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoSpeedBinding> {
        return DataBindingHolder(R.layout.item_video_speed, parent)
    }
}
