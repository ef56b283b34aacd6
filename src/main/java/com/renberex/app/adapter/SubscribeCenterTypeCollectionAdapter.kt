/*
 * Shows video collections as item_subscribe_center_type_collection rows and highlights one of them
 * by position, using selectedPosition.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemSubscribeCenterTypeCollectionBinding
import com.renberex.app.model.bean.VideoCollectionListBean

class SubscribeCenterTypeCollectionAdapter :
    BaseQuickAdapter<VideoCollectionListBean, DataBindingHolder<ItemSubscribeCenterTypeCollectionBinding>>() {

    /**
     * This is the position of the highlighted row and is read on every bind. The owner changes it
     * and notifies the adapter so that rows rebind. It starts at 0, so the first row is selected
     * until it is changed.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSubscribeCenterTypeCollectionBinding> {
        return DataBindingHolder(R.layout.item_subscribe_center_type_collection, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSubscribeCenterTypeCollectionBinding>,
        position: Int,
        bean: VideoCollectionListBean?
    ) {
        holder.binding?.apply {
            bean?.run {
                // The selection flag is written to the bean before the bean is handed to the
                // binding. With selectedPosition 2, only position 2 binds selected = true.
                selected = position == selectedPosition
            }
            videoCollection = bean
        }
    }
}
