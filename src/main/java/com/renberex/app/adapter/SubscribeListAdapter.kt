/*
 * Shows VodInfoBean entries as item_subscribe_list rows. Each bind sets the bean on the binding
 * and then rebuilds the row's tag strip from the comma-separated vod_class. For each piece, a
 * ItemChannelListTagBinding view is inflated and added to the llTag LinearLayout in order. The
 * bindings are then run at once.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemChannelListTagBinding
import com.renberex.app.databinding.ItemSubscribeListBinding
import com.renberex.app.model.bean.VodInfoBean

class SubscribeListAdapter :
    BaseQuickAdapter<VodInfoBean, DataBindingHolder<ItemSubscribeListBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSubscribeListBinding> {
        return DataBindingHolder(R.layout.item_subscribe_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSubscribeListBinding>,
        position: Int,
        bean: VodInfoBean?
    ) {
        holder.binding?.run {
            vod = bean
            // A recycled row still holds the previous item's tags, so the strip is cleared first.
            // A null bean or a null vod_class leaves the strip empty.
            this.llTag.removeAllViews()
            bean?.run {
                // Splitting keeps empty pieces: "a,,b" gives three tags with a blank one in the
                // middle, and "a" gives a single tag.
                vod_class?.split(",")?.forEach {
                    llTag.addView(
                        ItemChannelListTagBinding.inflate(LayoutInflater.from(context)).run {
                            tagName = it
                            root
                        }, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each tag is wrap-content in both directions and has a right margin
                            // equal to wdp18, cut down to whole pixels by toInt.
                            rightMargin =
                                context.resources.getDimension(R.dimen.wdp18).toInt()
                        })
                }
            }
            // Applies the vod binding and the tag names now, so the row is complete before it is
            // laid out.
            executePendingBindings()
        }
    }

}
