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
     * Stable ids let RecyclerView keep each row's view across data changes instead of rebinding it
     * by position.
     */
    init {
        setHasStableIds(true)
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
            // A null capture leaves whatever bitmap the recycled view last showed.
            multiWindowItem?.capture?.run {
                contentImage.setImageBitmap(this)
            }
            // Applies the bound item now rather than on the next frame.
            executePendingBindings()
        }
    }
}
