/*
 * Shows SiteInfoBean entries as item_index_search_recommend_site rows, setting each site on the
 * row's data binding.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexSearchRecommendSiteBinding
import com.renberex.app.model.bean.SiteInfoBean

// 首页网站推荐区域适配器：
//  - 每个 Item 绑定一个 SiteInfoBean。
class IndexSearchRecommendSiteAdapter :
    BaseQuickAdapter<SiteInfoBean, DataBindingHolder<ItemIndexSearchRecommendSiteBinding>>() {

    // 绑定具体的网站数据。
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexSearchRecommendSiteBinding>,
        position: Int,
        item: SiteInfoBean?
    ) {
        // Unlike the good-site adapter, this does not call executePendingBindings. The new
        // siteInfo is therefore applied by data binding's own scheduling, at the next frame.
        holder.binding?.setSiteInfo(item)
    }

    // 创建绑定后的 ViewHolder。
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexSearchRecommendSiteBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder handles the
        // inflation.
        return DataBindingHolder(R.layout.item_index_search_recommend_site, parent)
    }
}
