/*
 * Binds MenuItem entries to rows inflated from item_vip_pay_type, with each MenuItem set as the
 * layout's menuItem variable. The adapter keeps no state of its own, so what a row shows depends
 * only on its MenuItem.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVipPayTypeBinding
import com.renberex.app.model.bean.MenuItem

class VipPayTypeAdapter : BaseQuickAdapter<MenuItem, DataBindingHolder<ItemVipPayTypeBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVipPayTypeBinding>,
        position: Int,
        item: MenuItem?
    ) {

        val binding = holder.binding
        binding?.menuItem = item


    }



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVipPayTypeBinding> {
        return DataBindingHolder(R.layout.item_vip_pay_type, parent)
    }
}
