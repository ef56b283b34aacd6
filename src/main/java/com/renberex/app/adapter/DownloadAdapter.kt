/*
 * Shows DownloadRecord entries with the item_download layout. onCreateViewHolder makes a
 * data-binding holder per row, and onBindViewHolder passes the row's record to that binding's
 * downloadRecord variable.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemDownloadBinding
import com.renberex.app.model.bean.DownloadRecord

class DownloadAdapter : BaseQuickAdapter<DownloadRecord, DataBindingHolder<ItemDownloadBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDownloadBinding>,
        position: Int,
        item: DownloadRecord?
    ) {
        holder.binding?.let {
            // The record reaches the views on the binding's next scheduled pass, since nothing
            // forces it now; a null record is passed through.
            it.downloadRecord = item
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDownloadBinding> {
        return DataBindingHolder(R.layout.item_download, parent)
    }
}
