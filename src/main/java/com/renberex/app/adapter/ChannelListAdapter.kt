/*
 * Shows VodHistory rows with the item_channel_list layout, each with a row of tag views built from
 * the comma-separated vod_class text. Binding sets the record on the row's binding and then
 * rebuilds tagLayout from scratch, adding one inflated tag view per piece.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemChannelListBinding
import com.renberex.app.databinding.ItemChannelListTagBinding
import com.renberex.app.model.bean.VodHistory

class ChannelListAdapter : BaseQuickAdapter<VodHistory, DataBindingHolder<ItemChannelListBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemChannelListBinding>, position: Int, item: VodHistory?) {

        holder.binding?.let {
            it.vodHistory = item

            // Holders are reused, so the earlier row's tags must be cleared first; otherwise tags
            // from each bind would pile up in tagLayout.
            it.tagLayout.removeAllViews()
            // Splitting "Action,Drama" adds two tag views; a null item or null vod_class adds
            // none.
            item?.vod_class?.split(",")?.forEach { tag ->
                val tagBinding = ItemChannelListTagBinding.inflate(LayoutInflater.from(context))
                tagBinding.tagName = tag
                val tagLp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // getDimension gives a float pixel size, which toInt cuts down, so 18.7 px becomes
                // 18 px of space after each tag.
                tagLp.rightMargin = context.resources.getDimension(R.dimen.wdp18).toInt()
                it.tagLayout.addView(tagBinding.root, tagLp)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChannelListBinding> {
        return DataBindingHolder(R.layout.item_channel_list, parent)
    }
}
