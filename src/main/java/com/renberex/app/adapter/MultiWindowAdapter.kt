package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemMultiWindowBinding
import com.renberex.app.model.bean.MultiWindowItemBean

class MultiWindowAdapter :
    BaseQuickAdapter<MultiWindowItemBean, DataBindingHolder<ItemMultiWindowBinding>>() {

    /**
     * Stable ids stay off because no per-row id is available here, so RecyclerView rebinds rows
     * by position.
     */
    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMultiWindowBinding> {
        return DataBindingHolder(R.layout.item_multi_window, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMultiWindowBinding>,
        position: Int,
        bean: MultiWindowItemBean?
    ) {
        holder.binding?.run {
            this.multiWindowItem = bean
            // A null capture clears whatever bitmap the recycled view last showed.
            multiWindowItem?.capture?.run {
                contentImage.setImageBitmap(this)
            } ?: contentImage.setImageBitmap(null)
            // Applies the bound item now rather than on the next frame.
            executePendingBindings()
        }
    }
}
