/*
 * Shows a mixed list of MultiEntry values in which group title rows and video history rows share
 * one list. The init block registers one binder per view type and chooses each position's type
 * from the entry's itemViewType. Each binder inflates its own layout and casts itemData to the
 * type that layout expects, so an entry's itemViewType and itemData must match.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.databinding.ItemHistoryGroupTitleBinding
import com.renberex.app.databinding.ItemHistoryVideoBinding
import com.renberex.app.model.bean.MultiEntry
import com.renberex.app.model.bean.VideoHistory

class HistoryVideoAdapter : BaseMultiItemAdapter<MultiEntry>() {
    init {
        // view type 1: group title, view type 2: video entry
        addItemType(1, GroupTitleBinder())
            .addItemType(2, VideoBinder())

        // For an in-range position the type comes from that entry, so an entry with itemViewType 2
        // gets VideoBinder. An out-of-range position returns the position itself as the type, so
        // index 5 in a three-item list gives type 5.
        onItemViewType { position, list ->
            if (position >= 0 && position < list.size) {
                list[position].itemViewType
            } else {
                position
            }
        }
    }

    /**
     * Binds rows of type 1, whose itemData is a nullable String used as the group title.
     */
    class GroupTitleBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiEntry, DataBindingHolder<ItemHistoryGroupTitleBinding>> {
        override fun onBind(
            holder: DataBindingHolder<ItemHistoryGroupTitleBinding>,
            position: Int,
            item: MultiEntry?
        ) {
            holder.binding?.let {
                // The cast throws ClassCastException if itemData holds a non-null value that is
                // not a String; a null item or null itemData gives a null title.
                it.title = item?.itemData as String?
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemHistoryGroupTitleBinding> {
            // Inflating with the parent and false uses the parent's layout params without
            // attaching the view, because the list attaches the row itself.
            return DataBindingHolder(ItemHistoryGroupTitleBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    /**
     * Binds rows of type 2, whose itemData is a VideoHistory shown through the binding's
     * videoHistory variable.
     */
    class VideoBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiEntry, DataBindingHolder<ItemHistoryVideoBinding>> {
        override fun onBind(
            holder: DataBindingHolder<ItemHistoryVideoBinding>,
            position: Int,
            item: MultiEntry?
        ) {
            holder.binding?.let {
                // A non-null itemData that is not a VideoHistory makes this cast throw; a null
                // item or null data sets null.
                it.videoHistory = item?.itemData as VideoHistory?
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemHistoryVideoBinding> {
            return DataBindingHolder(ItemHistoryVideoBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }
}
