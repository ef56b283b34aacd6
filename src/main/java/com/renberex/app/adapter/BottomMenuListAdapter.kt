/*
 * Shows MenuItem entries as list rows with the item_bottom_menu_list layout. onCreateViewHolder
 * makes a data-binding holder per row, and onBindViewHolder puts each position's item into that
 * holder's binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemBottomMenuListBinding
import com.renberex.app.model.bean.MenuItem

class BottomMenuListAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemBottomMenuListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBottomMenuListBinding>,
        position: Int,
        item: MenuItem?
    ) {
        holder.binding?.let {
            it.menuItem = item
            // The binding applies the item right away rather than on its next scheduled pass, so
            // reused rows show the current item before drawing; null items pass through unchanged.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBottomMenuListBinding> {
        return DataBindingHolder(R.layout.item_bottom_menu_list, parent)
    }

}
