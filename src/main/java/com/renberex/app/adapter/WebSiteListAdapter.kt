/*
 * Binds WebSiteListItemBean entries into item_web_site_list rows. Every row gets the same click
 * listener, read from the handler field at the moment the row is bound.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemWebSiteListBinding
import com.renberex.app.model.bean.WebSiteListItemBean
import listener.WebSiteItemClickListener

class WebSiteListAdapter : BaseQuickAdapter<WebSiteListItemBean, DataBindingHolder<ItemWebSiteListBinding>>() {

    /**
     * Set this before items are shown, because rows that are already bound keep the value they
     * got. A null handler is passed to the layout as null.
     */
    var handler: WebSiteItemClickListener? = null

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemWebSiteListBinding>,
        position: Int, bean: WebSiteListItemBean?
    ) {
        val binding = holder.binding
        binding?.webSiteListItem = bean
        binding?.clickHandler = handler

    }



    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemWebSiteListBinding> {
        return DataBindingHolder(R.layout.item_web_site_list, parent)
    }
}
