/*
 * Pages saved VodHistory rows out of the local database, newest createTime first, and posts each
 * page to channelList as a ListResult; the counter in page carries over between calls.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.ext.launchTask
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.Page
import com.renberex.app.model.bean.VodHistory
import state.ListResult
import db.DbQuery

/**
 *@des 频道列表
 */
class ChannelListViewModel : BaseViewModel() {
    val title = MutableLiveData("频道列表")
    val channelList = MutableLiveData<ListResult<VodHistory>>()

    private val page = Page()

    fun loadChannelList(reload: Boolean) {
        launchTask({
            if (reload) page.page = 0
            DbQuery.order("createTime desc")
                .offset(page.page * page.limit)
                .limit(20) // 分页
                .find(VodHistory::class.java)
        }, {
            // Runs after every finished query, empty or not; hasMore is true only when rows came
            // back, so an empty page ends paging.
            page.page++
            channelList.value = ListResult(
                success = true,
                isEmpty = it != null && it.isEmpty(),
                hasMore = !it.isNullOrEmpty(),
                emptyState = reload && it != null && it.isEmpty(),
                isRefresh = reload,
                list = it ?: mutableListOf()
            )
        })
    }
}
