/*
 * Renders ProductListBean entries as item_vip_card rows. onCreateViewHolder inflates the layout
 * into a DataBindingHolder, and onBindViewHolder sets the bean as the layout's product variable.
 * Each card's fields come from the layout's binding expressions.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVipCardBinding
import com.renberex.app.model.bean.ProductListBean

class VipCardAdapter() : BaseQuickAdapter<ProductListBean, DataBindingHolder<ItemVipCardBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVipCardBinding>,
        position: Int,
        bean: ProductListBean?
    ) {
        val binding = holder.binding
        // A recycled holder keeps its previous bean until this line replaces it with the one for
        // the current position.
        binding?.product = bean


    }



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVipCardBinding> {
        return DataBindingHolder(R.layout.item_vip_card, parent)
    }
}
