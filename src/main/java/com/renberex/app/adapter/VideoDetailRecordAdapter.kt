/*
 * Shows VideoHistory entries as item_video_detail_record rows. Each one is set on the binding's
 * record variable, and the bindings are run at once.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoDetailRecordBinding
import com.renberex.app.model.bean.VideoHistory

class VideoDetailRecordAdapter :
    BaseQuickAdapter<VideoHistory, DataBindingHolder<ItemVideoDetailRecordBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoDetailRecordBinding> {
        return DataBindingHolder(R.layout.item_video_detail_record, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoDetailRecordBinding>,
        position: Int,
        history: VideoHistory?
    ) {
        holder.binding?.run {
            record = history
            // Runs the record binding right away, so a recycled row does not show the old history
            // for a frame.
            executePendingBindings()
        }
    }


}
