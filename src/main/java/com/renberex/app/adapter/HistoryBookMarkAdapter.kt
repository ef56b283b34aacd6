/*
 * Shows BookMarkHistory entries with the item_history_book_mark layout. onCreateViewHolder builds
 * a data-binding holder per row, and onBindViewHolder hands the row's entry to that binding's
 * bookMarkHistory variable.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemHistoryBookMarkBinding
import com.renberex.app.model.bean.BookMarkHistory

class HistoryBookMarkAdapter :
    BaseQuickAdapter<BookMarkHistory, DataBindingHolder<ItemHistoryBookMarkBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHistoryBookMarkBinding>,
        position: Int,
        item: BookMarkHistory?
    ) {
        // The safe call skips the set when the holder has no binding; otherwise the entry, even
        // null, is applied on the binding's next scheduled pass.
        holder.binding?.bookMarkHistory = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHistoryBookMarkBinding> {
        return DataBindingHolder(R.layout.item_history_book_mark, parent)
    }
}
