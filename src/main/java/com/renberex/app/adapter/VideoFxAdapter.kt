/*
 * Shows VideoHistory entries as item_video_fx rows. Each bind only sets the binding's video
 * variable and leaves the views to the layout expressions.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoFxBinding
import com.renberex.app.model.bean.VideoHistory

class VideoFxAdapter :
    BaseQuickAdapter<VideoHistory, DataBindingHolder<ItemVideoFxBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoFxBinding> {
        return DataBindingHolder(R.layout.item_video_fx, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoFxBinding>,
        position: Int,
        history: VideoHistory?
    ) {
        holder.binding?.run {
            // Unlike the other record adapter, this does not call executePendingBindings, so the
            // views update on the binding's next scheduled pass.
            video = history
        }
    }

}
