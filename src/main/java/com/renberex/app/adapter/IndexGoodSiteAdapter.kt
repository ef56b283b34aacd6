/*
 * Shows SiteInfoBean entries as item_index_good_site rows. Each bind sets the site on the row's
 * binding and applies it at once.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexGoodSiteBinding
import com.renberex.app.model.bean.SiteInfoBean

// 首页“优秀网站推荐”适配器：
//  - 通过 DataBinding 绑定 SiteInfoBean。
class IndexGoodSiteAdapter :
    BaseQuickAdapter<SiteInfoBean, DataBindingHolder<ItemIndexGoodSiteBinding>>() {

    // 绑定具体的网站数据。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexGoodSiteBinding>,
        position: Int,
        item: SiteInfoBean?
    ) {
        // Keeps the possibly null binding in a local so both calls below use the same reference.
        val b = holder.binding
        b?.setSiteInfo(item)
        // Applies the new siteInfo during this bind instead of at the next frame. This way a
        // recycled row is measured and drawn with the current site, not the previous one.
        b?.executePendingBindings()
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexGoodSiteBinding> {
        return DataBindingHolder(R.layout.item_index_good_site, parent)
    }
}
