/*
 * Shows WebHistory entries as item_index_mine_view_site rows. Each bind pushes the record into the
 * row's binding and applies it right away.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexMineViewSiteBinding
import com.renberex.app.model.bean.WebHistory

// “我的”页“网站浏览”记录适配器：
//  - 展示最近访问过的网站历史。
class IndexMineViewSiteAdapter :
    BaseQuickAdapter<WebHistory, DataBindingHolder<ItemIndexMineViewSiteBinding>>() {

    // 绑定 WebHistory 并立即执行 executePendingBindings。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexMineViewSiteBinding>,
        position: Int,
        item: WebHistory?
    ) {
        // A null item is forwarded as is, so the row's webHistory variable becomes null.
        holder.binding?.setWebHistory(item)
        // Without this call, the new webHistory would only be applied at the next frame. A
        // recycled row could then be measured or drawn with the previous record.
        holder.binding?.executePendingBindings()
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexMineViewSiteBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder takes care of
        // the inflation.
        return DataBindingHolder(R.layout.item_index_mine_view_site, parent)
    }
}
