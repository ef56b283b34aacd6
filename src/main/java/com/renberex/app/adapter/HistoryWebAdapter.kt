/*
 * Shows browsing history as one flat list that mixes group title rows with web history rows. Each
 * MultiEntry carries its own view type, and the onItemViewType callback reads it, so the adapter
 * sends view creation and binding to the delegate registered for that type. The title delegate
 * reads itemData as a String, and the web delegate reads it as a WebHistory. Whoever builds the
 * list must therefore pair each type key with the matching kind of data.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.databinding.ItemHistoryGroupTitleBinding
import com.renberex.app.databinding.ItemHistoryWebBinding
import com.renberex.app.model.bean.MultiEntry
import com.renberex.app.model.bean.WebHistory

// 带有分组标题的多类型适配器：
//  - 内部使用 MultiEntry 作为数据项，包含 itemViewType 和 itemData；
//  - 由 GroupTitleDelegate 负责“分组标题项”的绑定；
//  - 由 WebItemDelegate 负责具体的网页历史项绑定；
class HistoryWebAdapter :
    BaseMultiItemAdapter<MultiEntry>() {

    /**
     * Each addItemType call maps a type key to one delegate, which both creates and binds the
     * holders for that type. addItemType returns the adapter, so the two registrations can be
     * chained.
     */
    init {
        // 注册分组标题项类型，对应的 ViewHolder 为 DataBindingHolder<ItemHistoryGroupTitleBinding>；
        // 注册网页历史项类型，对应的 ViewHolder 为 DataBindingHolder<ItemHistoryWebBinding>；
        addItemType(
            ENTITY_TYPE_GROUP_TITLE,
            GroupTitleDelegate()
        ).addItemType(
            ENTITY_TYPE_WEB_ITEM,
            WebItemDelegate()
        )

        // 简单的多类型解析：使用数据自带的 itemViewType，越界时返回 position 本身。
        onItemViewType { position, data ->
            if (position in data.indices) {
                // The stored type picks the delegate. For example, an entry with itemViewType 1 is
                // created and bound by GroupTitleDelegate, and an entry with 2 by WebItemDelegate.
                data[position].itemViewType
            } else {
                position
            }
        }
    }

    // 标题项的绑定委托：实现 ViewHolder 绑定 String 类型的标题文案；
    // 泛型 VH 绑定为 DataBindingHolder<ItemHistoryGroupTitleBinding>；
    class GroupTitleDelegate :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<
                MultiEntry, DataBindingHolder<ItemHistoryGroupTitleBinding>> {

        override fun onBind(
            holder: DataBindingHolder<ItemHistoryGroupTitleBinding>,
            position: Int,
            item: MultiEntry?
        ) {
            // Title entries must hold a String or null in itemData. Any other type makes the cast
            // throw ClassCastException, and a null item or null data sets a null title.
            holder.binding?.setTitle(item?.itemData as String?)
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemHistoryGroupTitleBinding> {
            // Inflated against the parent without attaching, so the root's layout_* attributes
            // are resolved against the RecyclerView.
            return DataBindingHolder(
                ItemHistoryGroupTitleBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    // 网页历史项的绑定委托：实现 ViewHolder 绑定 WebHistory 类型的数据；
    class WebItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<
            MultiEntry, DataBindingHolder<ItemHistoryWebBinding>> {

        override fun onBind(
            holder: DataBindingHolder<ItemHistoryWebBinding>,
            position: Int,
            item: MultiEntry?
        ) {
            // Web entries must hold a WebHistory or null in itemData. Any other type makes the
            // cast throw ClassCastException.
            val webHistory = item?.itemData as WebHistory?
            holder.binding?.setWebHistory(webHistory)
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemHistoryWebBinding> {
            // Inflates the row the same way as the title delegate, against the parent without
            // attaching it.
            return DataBindingHolder(
                ItemHistoryWebBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    companion object {
        /**
         * These values are the keys registered in init, and each MultiEntry.itemViewType is
         * expected to hold one of them.
         */
        const val ENTITY_TYPE_GROUP_TITLE = 1
        const val ENTITY_TYPE_WEB_ITEM = 2
    }
}
