/*
 * Shows SiteInfoBean entries with the item_common_use_site layout. onCreateViewHolder builds a
 * data-binding holder per row, and onBindViewHolder puts each bean into that binding's siteInfo
 * variable.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemCommonUseSiteBinding
import com.renberex.app.model.bean.SiteInfoBean

class CommonUseSiteAdapter :
    BaseQuickAdapter<SiteInfoBean, DataBindingHolder<ItemCommonUseSiteBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommonUseSiteBinding>,
        position: Int,
        bean: SiteInfoBean?
    ) {
        holder.binding?.let {
            // With no executePendingBindings call, the views pick up the bean on the binding's
            // next scheduled pass; a null bean is set unchanged.
            it.siteInfo = bean
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommonUseSiteBinding> {
        return DataBindingHolder(R.layout.item_common_use_site, parent)
    }
}
