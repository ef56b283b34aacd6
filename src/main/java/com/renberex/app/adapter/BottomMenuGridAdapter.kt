/*
 * Shows MenuItem entries as grid cells with the item_bottom_menu_grid layout. onCreateViewHolder
 * builds one data-binding holder per cell, and onBindViewHolder fills that holder's binding with
 * the cell's item.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemBottomMenuGridBinding
import com.renberex.app.model.bean.MenuItem

class BottomMenuGridAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemBottomMenuGridBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBottomMenuGridBinding>,
        position: Int,
        item: MenuItem?
    ) {
        holder.binding?.let {
            it.menuItem = item
            // The item is applied right away instead of on the next frame, so a reused cell never
            // shows the previous item's values; a null item goes through as is.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBottomMenuGridBinding> {
        return DataBindingHolder(R.layout.item_bottom_menu_grid, parent)
    }
}
