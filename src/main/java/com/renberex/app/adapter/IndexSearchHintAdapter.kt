/*
 * Shows hint texts as item_index_search_hint rows, passing each entry to the row's data binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexSearchHintBinding

// 首页搜索提示词列表适配器：
//  - 每个 Item 为一条提示词。
class IndexSearchHintAdapter :
    BaseQuickAdapter<CharSequence, DataBindingHolder<ItemIndexSearchHintBinding>>() {

    // 绑定提示词文本。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexSearchHintBinding>,
        position: Int,
        item: CharSequence?
    ) {
        // Because items are CharSequence rather than String, styled text with spans reaches the
        // binding unchanged, and a null item clears the hint.
        holder.binding?.setHint(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexSearchHintBinding> {
        // Builds the holder from the layout id and the parent, so DataBindingHolder handles the
        // inflation.
        return DataBindingHolder(R.layout.item_index_search_hint, parent)
    }
}
