/*
 * Shows MenuItem entries as item_index_local_tools rows, handing each item to the row's data
 * binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexLocalToolsBinding
import com.renberex.app.model.bean.MenuItem

// 首页“本地工具”适配器：
//  - 通过 DataBinding 绑定 MenuItem。
class IndexLocalToolsAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemIndexLocalToolsBinding>>() {

    // 绑定菜单数据。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexLocalToolsBinding>,
        position: Int,
        item: MenuItem?
    ) {
        // A null item is forwarded unchanged, which clears the row's menuItem variable.
        holder.binding?.setMenuItem(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexLocalToolsBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder does the
        // inflation and creates the binding.
        return DataBindingHolder(R.layout.item_index_local_tools, parent)
    }
}
