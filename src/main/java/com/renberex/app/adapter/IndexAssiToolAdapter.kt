/*
 * Shows MenuItem entries as item_index_assi_tool rows, giving each row's data binding its item.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexAssiToolBinding
import com.renberex.app.model.bean.MenuItem

/**
 * Holds no state of its own, and the list contents come entirely from the data the base adapter is
 * given.
 */
class IndexAssiToolAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemIndexAssiToolBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexAssiToolBinding>,
        position: Int,
        item: MenuItem?
    ) {
        // The item is passed as is, so a null item leaves the row's menuItem variable null.
        holder.binding?.setMenuItem(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexAssiToolBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder inflates the
        // row itself.
        return DataBindingHolder(R.layout.item_index_assi_tool, parent)
    }
}
