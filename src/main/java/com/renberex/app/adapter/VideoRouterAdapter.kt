/*
 * Shows VodInfoBean entries as item_video_router rows, each with a strip of tags. A bind sets
 * vodInfo on the binding and then rebuilds llTag: one ItemVideoRouterTagBinding view is inflated
 * for each comma-separated piece of vod_class. The tags are added in order with wrap-content size
 * and a fixed right margin.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoRouterBinding
import com.renberex.app.databinding.ItemVideoRouterTagBinding
import com.renberex.app.model.bean.VodInfoBean

class VideoRouterAdapter :
    BaseQuickAdapter<VodInfoBean, DataBindingHolder<ItemVideoRouterBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoRouterBinding> {
        return DataBindingHolder(R.layout.item_video_router, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoRouterBinding>,
        position: Int,
        bean: VodInfoBean?
    ) {
        holder.binding?.run {
            vodInfo = bean
            // Clears the tags left over from the row's previous item. If the bean or vod_class is
            // null, the strip stays empty.
            this.llTag.removeAllViews()
            bean?.run {
                // Empty pieces are kept, so "x,,y" adds three tag views and the middle one has
                // blank text.
                vod_class?.split(",")?.forEach {

                    llTag.addView(
                        ItemVideoRouterTagBinding.inflate(LayoutInflater.from(context)).run {
                            tagText = it
                            root
                        }, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The right margin is the wdp18 dimension, cut down to whole pixels by
                            // toInt. Each tag inflated here is given no parent, so these params
                            // set its size inside llTag.
                            rightMargin =
                                context.resources.getDimension(R.dimen.wdp18).toInt()
                        })
                }
            }
        }
    }
}
