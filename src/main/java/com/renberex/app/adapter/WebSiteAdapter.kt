/*
 * Shows SiteInfoBean entries as rows inflated from item_web_site, setting each bean as the
 * layout's siteInfo variable. Rows get no click handler here, unlike WebSiteListAdapter, which
 * also passes a WebSiteItemClickListener into its rows.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemWebSiteBinding
import com.renberex.app.model.bean.SiteInfoBean

class WebSiteAdapter : BaseQuickAdapter<SiteInfoBean, DataBindingHolder<ItemWebSiteBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemWebSiteBinding>,
        position: Int,
        bean: SiteInfoBean?
    ) {
        val binding = holder.binding
        binding?.siteInfo = bean

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemWebSiteBinding> {
        return DataBindingHolder(R.layout.item_web_site, parent)
    }
}
