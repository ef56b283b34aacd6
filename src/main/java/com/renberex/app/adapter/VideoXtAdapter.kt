/*
 * Shows VideoHistory entries as rows inflated from item_video_xt by handing each entry to the
 * layout's videoHistory binding variable. The adapter adds no logic of its own beyond this
 * hand-off.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemVideoXtBinding
import com.renberex.app.model.bean.VideoHistory

class VideoXtAdapter : BaseQuickAdapter<VideoHistory, DataBindingHolder<ItemVideoXtBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVideoXtBinding>,
        position: Int,
        history: VideoHistory?
    ) {
        val binding = holder.binding
        // Assigning the variable on every bind replaces whatever a recycled holder showed for an
        // earlier position.
        binding?.videoHistory = history

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemVideoXtBinding> {
        return DataBindingHolder(R.layout.item_video_xt, parent)
    }
}
