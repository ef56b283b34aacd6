/*
 * Shows SiteCategoryBean items as item_site_category rows. Each bind only sets the binding's
 * siteCategory variable, and the layout's binding expressions fill in the views.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemSiteCategoryBinding
import com.renberex.app.model.bean.SiteCategoryBean

class SiteCategoryAdapter :
    BaseQuickAdapter<SiteCategoryBean, DataBindingHolder<ItemSiteCategoryBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSiteCategoryBinding> {
        return DataBindingHolder(R.layout.item_site_category, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSiteCategoryBinding>,
        position: Int,
        bean: SiteCategoryBean?
    ) {
        // A null bean is passed through too, so the row's bound category becomes null.
        holder.binding?.run { siteCategory = bean }
    }
}
