/*
 * Shows MenuItem entries as item_video_detail_menu rows. Each bind only sets the binding's
 * menuItem variable, and the layout expressions show it.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoDetailMenuBinding
import com.renberex.app.model.bean.MenuItem

class VideoDetailMenuAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemVideoDetailMenuBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoDetailMenuBinding> {
        return DataBindingHolder(R.layout.item_video_detail_menu, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoDetailMenuBinding>,
        position: Int,
        item: MenuItem?
    ) {
        // A null item is also assigned, which leaves the row bound to nothing.
        holder.binding?.run { menuItem = item }
    }
}
