/*
 * Shows MenuItem rows in a BaseQuickAdapter list using the item_bottom_menu_choice_list layout.
 * onCreateViewHolder gives each row a data-binding holder, and onBindViewHolder later puts the
 * row's item into that holder's binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemBottomMenuChoiceListBinding
import com.renberex.app.model.bean.MenuItem

class BottomMenuChoiceListAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemBottomMenuChoiceListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBottomMenuChoiceListBinding>,
        position: Int,
        item: MenuItem?
    ) {
        holder.binding?.let {
            it.menuItem = item
            // The binding applies the new item now, not on its next scheduled pass, so a reused
            // row shows this item before it is drawn; a null item is passed through as is.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBottomMenuChoiceListBinding> {
        return DataBindingHolder(R.layout.item_bottom_menu_choice_list, parent)
    }
}
