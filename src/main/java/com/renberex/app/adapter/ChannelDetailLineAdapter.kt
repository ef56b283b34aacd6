/*
 * Shows UrlListBean entries as rows with the item_channel_detail_line layout. onCreateViewHolder
 * makes a data-binding holder for each row, and onBindViewHolder puts the row's bean into the
 * binding's urlItem variable.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemChannelDetailLineBinding
import com.renberex.app.model.bean.UrlListBean

class ChannelDetailLineAdapter :
    BaseQuickAdapter<UrlListBean, DataBindingHolder<ItemChannelDetailLineBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChannelDetailLineBinding>,
        position: Int,
        bean: UrlListBean?
    ) {
        holder.binding?.let {
            it.urlItem = bean
            // The bean is applied now rather than on the binding's next scheduled pass, so a
            // reused row does not show the previous line's values; a null bean is set as is.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChannelDetailLineBinding> {
        return DataBindingHolder(R.layout.item_channel_detail_line, parent)
    }
}
