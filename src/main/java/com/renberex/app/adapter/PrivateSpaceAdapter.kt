/*
 * Shows FileHistory items as item_private_space rows. Each bind hands the item to the row's
 * binding, then sets the row's icon from the resource id that the item's own fileTypeResId
 * returns.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemPrivateSpaceBinding
import com.renberex.app.model.bean.FileHistory

class PrivateSpaceAdapter :
    BaseQuickAdapter<FileHistory, DataBindingHolder<ItemPrivateSpaceBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPrivateSpaceBinding> {
        return DataBindingHolder(R.layout.item_private_space, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPrivateSpaceBinding>,
        position: Int,
        history: FileHistory?
    ) {
        holder.binding?.run { fileHistory = history }
        history?.run {
            // The icon is set only for a non-null history, so a null item leaves a recycled row
            // with the icon it already had.
            holder.binding?.run { iconView?.setImageResource(fileTypeResId()) }
        }
    }

}
