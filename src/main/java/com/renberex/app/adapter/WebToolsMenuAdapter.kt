/*
 * Renders MenuItem entries as rows inflated from item_web_tools_menu, one item per row set as the
 * layout's menuItem variable. The same MenuItem type also feeds VipPayTypeAdapter and
 * VipQyAdapter, each with its own layout.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemWebToolsMenuBinding
import com.renberex.app.model.bean.MenuItem

class WebToolsMenuAdapter : BaseQuickAdapter<MenuItem, DataBindingHolder<ItemWebToolsMenuBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemWebToolsMenuBinding>, position: Int, item: MenuItem?) {
        val binding = holder.binding
        binding?.menuItem = item


    }



    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemWebToolsMenuBinding> {
        return DataBindingHolder(R.layout.item_web_tools_menu, parent)
    }
}
