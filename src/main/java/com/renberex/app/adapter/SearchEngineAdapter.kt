/*
 * Lists search site configs as item_search_engine rows, giving each bean to its binding and
 * setting whether a divider line shows under it.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemSearchEngineBinding
import com.renberex.app.model.bean.SearchSiteConfigBean

class SearchEngineAdapter :
    BaseQuickAdapter<SearchSiteConfigBean, DataBindingHolder<ItemSearchEngineBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchEngineBinding> {
        return DataBindingHolder(R.layout.item_search_engine, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchEngineBinding>,
        position: Int,
        bean: SearchSiteConfigBean?
    ) {
        holder.binding?.run { searchSiteConfig = bean }
        // Every row except the last gets showLine = true. With 3 items, positions 0 and 1 show the
        // line and position 2 does not. The flag is written to the bean after the bean is handed
        // to the binding.
        bean?.run { showLine = position != itemCount - 1 }
    }
}
