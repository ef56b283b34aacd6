/*
 * Shows FileHistory entries as item_index_local_recent rows. The row's binding receives the
 * record, and the icon view is then set directly from the record's file type.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexLocalRecentBinding
import com.renberex.app.model.bean.FileHistory

// 首页“本地文档最近浏览”适配器：
//  - 每个 Item 展示一个本地文件最近浏览记录；
//  - 依据 FileHistory 的文件类型设置图标。
class IndexLocalRecentAdapter : BaseQuickAdapter<FileHistory,
        DataBindingHolder<ItemIndexLocalRecentBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemIndexLocalRecentBinding>, position: Int, item: FileHistory?) {
        val b = holder.binding
        b?.setFileHistory(item)
        item?.apply {
            // The icon is set by hand from fileTypeResId() on the item. When the item is null this
            // step is skipped, and a recycled row keeps whatever icon it showed before.
            holder.binding?.iconView?.setImageResource(fileTypeResId())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemIndexLocalRecentBinding> {
        // The layout id and the parent are enough here, because DataBindingHolder inflates the row
        // and creates its binding.
        return DataBindingHolder(R.layout.item_index_local_recent, parent)
    }
}
