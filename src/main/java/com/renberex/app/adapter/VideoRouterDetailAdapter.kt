/*
 * Shows UrlListBean items as item_video_router_detail rows. Each bind sets the binding's urlBean
 * variable and then runs the bindings.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoRouterDetailBinding
import com.renberex.app.model.bean.UrlListBean

class VideoRouterDetailAdapter :
    BaseQuickAdapter<UrlListBean, DataBindingHolder<ItemVideoRouterDetailBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoRouterDetailBinding> {
        return DataBindingHolder(R.layout.item_video_router_detail, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoRouterDetailBinding>,
        position: Int,
        bean: UrlListBean?
    ) {
        holder.binding?.run { this.urlBean = bean }
        // Runs the binding at once so that a recycled row shows the new urlBean before it is
        // drawn.
        holder.binding?.run { executePendingBindings() }
    }
}
