/*
 * Shows VideoHistory entries as item_index_mine_view_video rows. Each bind sets the record on the
 * row's binding and applies it immediately.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemIndexMineViewVideoBinding
import com.renberex.app.model.bean.VideoHistory

// “我的”页“最近观看”视频历史适配器：
//  - 每个 Item 绑定一条 VideoHistory。
class IndexMineViewVideoAdapter :
    BaseQuickAdapter<VideoHistory, DataBindingHolder<ItemIndexMineViewVideoBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIndexMineViewVideoBinding>,
        position: Int,
        item: VideoHistory?
    ) {
        // The item is forwarded even when null, which leaves the row's videoHistory variable null.
        holder.binding?.setVideoHistory(item)
        // Forces the binding to apply now instead of at the next frame, so a reused row never
        // shows the previous video while being laid out.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIndexMineViewVideoBinding> {
        // Builds the holder from the layout id and the parent, and DataBindingHolder inflates the
        // row.
        return DataBindingHolder(R.layout.item_index_mine_view_video, parent)
    }
}
