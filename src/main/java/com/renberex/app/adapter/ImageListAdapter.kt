/*
 * Shows a list of WebImageBean items, one item_image_list row each, and hands each item to that
 * row's data binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemImageListBinding
import com.renberex.app.model.bean.WebImageBean

// 图片列表适配器：
//  - 通过 DataBinding 绑定 WebImageBean。
class ImageListAdapter :
    BaseQuickAdapter<WebImageBean, DataBindingHolder<ItemImageListBinding>>() {

    // 为每一个图片项绑定数据。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemImageListBinding>,
        position: Int,
        item: WebImageBean?
    ) {
        // A null item is passed through unchanged, so the binding's image variable becomes null
        // for that row.
        holder.binding?.setWebImageBean(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemImageListBinding> {
        // Builds the holder from the layout id and the parent, leaving inflation and binding
        // creation to DataBindingHolder.
        return DataBindingHolder(R.layout.item_image_list, parent)
    }
}
