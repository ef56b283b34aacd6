/*
 * Shows label strings as item_index_search_label rows, passing each string to the row's data
 * binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexSearchLabelBinding

// 首页搜索标签列表适配器：
//  - 每个 Item 为一个标签。
class IndexSearchLabelAdapter :
    BaseQuickAdapter<String, DataBindingHolder<ItemIndexSearchLabelBinding>>() {

    // 绑定标签文本。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexSearchLabelBinding>,
        position: Int,
        item: String?
    ) {
        // The string is forwarded as is, and a null item leaves the row's label variable null.
        holder.binding?.setLabel(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexSearchLabelBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder inflates the
        // row and creates its binding.
        return DataBindingHolder(R.layout.item_index_search_label, parent)
    }
}
