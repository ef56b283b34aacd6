/*
 * Binds MenuItem entries to rows inflated from item_vip_qy, setting each one as the layout's
 * menuItem variable. The adapter holds no state, so a row's look follows only from its item.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVipQyBinding
import com.renberex.app.model.bean.MenuItem

class VipQyAdapter : BaseQuickAdapter<MenuItem, DataBindingHolder<ItemVipQyBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemVipQyBinding>, position: Int, item: MenuItem?) {

        val binding = holder.binding
        // This runs for every position that comes into view, including recycled holders, so the
        // assignment replaces the previous row's item.
        binding?.menuItem = item


    }



    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemVipQyBinding> {
        return DataBindingHolder(R.layout.item_vip_qy, parent)
    }
}
