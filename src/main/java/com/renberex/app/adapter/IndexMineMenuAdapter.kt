/*
 * Shows MenuItem entries as item_index_mine_menu rows, each bound through the row's data binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexMineMenuBinding
import com.renberex.app.model.bean.MenuItem

// “我的”页菜单适配器：
//  - 每个 Item 绑定一条 MenuItem。
class IndexMineMenuAdapter :
    BaseQuickAdapter<MenuItem, DataBindingHolder<ItemIndexMineMenuBinding>>() {

    // 绑定单个 MenuItem。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexMineMenuBinding>,
        position: Int,
        item: MenuItem?
    ) {
        // The item is forwarded even when null, and in that case the row's menuItem variable is
        // left empty.
        holder.binding?.setMenuItem(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexMineMenuBinding> {
        // Passing the layout id with the parent lets DataBindingHolder inflate the row and create
        // its binding.
        return DataBindingHolder(R.layout.item_index_mine_menu, parent)
    }
}
