/*
 * Shows subscribe routes as selectable rows, with one highlighted by position. Each row also has
 * an avatar whose text is taken from the start of the route's name.
 */
package com.renberex.app.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renberex.app.R
import com.renberex.app.databinding.ItemSubscribeCenterTypeRouteBinding
import com.renberex.app.model.bean.SubscribeRouteListBean

class SubscribeCenterTypeRouteAdapter :
    BaseQuickAdapter<SubscribeRouteListBean, DataBindingHolder<ItemSubscribeCenterTypeRouteBinding>>() {

    /**
     * This is the position of the highlighted row and is checked on each bind. It starts at 0, and
     * the owner changes it and then notifies the adapter so that rows rebind.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSubscribeCenterTypeRouteBinding> {
        return DataBindingHolder(R.layout.item_subscribe_center_type_route, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSubscribeCenterTypeRouteBinding>,
        position: Int,
        bean: SubscribeRouteListBean?
    ) {
        holder.binding?.apply {
            bean?.run {
                selected = position == selectedPosition
            }
            subscribeRoute = bean
            // The avatar text is at most the first two characters of route_name. "abcd" gives
            // "ab", "ab" stays "ab" and "a" stays "a". It is drawn at the wdp28 dimension size.
            iconAvatar.setTextWithSize(
                bean!!.route_name.substring(0, 2.coerceAtMost(bean.route_name.length)),
                context.resources.getDimension(R.dimen.wdp28)
            )
            // Pushes the bean and selection into the views now, in the same pass as the avatar
            // text, instead of waiting for the next frame.
            executePendingBindings()
        }

    }

}
