/*
 * Shows VodInfoBean entries with the item_channel_detail_recommend layout. onCreateViewHolder
 * makes a data-binding holder per row, and onBindViewHolder puts the bean into that binding's
 * vodInfo variable so the layout's expressions can read it.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemChannelDetailRecommendBinding
import com.renberex.app.model.bean.VodInfoBean

class ChannelDetailRecommendAdapter :
    BaseQuickAdapter<VodInfoBean, DataBindingHolder<ItemChannelDetailRecommendBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChannelDetailRecommendBinding>,
        position: Int,
        bean: VodInfoBean?
    ) {
        holder.binding?.let {
            // No executePendingBindings follows, so the new vodInfo reaches the views on the
            // binding's next scheduled pass rather than at once; a null bean is set as is.
            it.vodInfo = bean
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChannelDetailRecommendBinding> {
        return DataBindingHolder(R.layout.item_channel_detail_recommend, parent)
    }
}
