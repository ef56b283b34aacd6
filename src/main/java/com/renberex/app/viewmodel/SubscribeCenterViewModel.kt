/*
 * Loads the subscription list and pages through subscription videos from the API service,
 * publishing both as LiveData. The page counter starts as Page(1, 10) and is shared by all
 * subscribeVodList calls. A refresh resets it to 1, and each success moves it forward.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.Page
import com.renberex.app.model.bean.SubscribeListBean
import com.renberex.app.model.bean.VodInfoBean
import state.ListResult
import api.ApiServiceProvider

class SubscribeCenterViewModel : BaseViewModel() {

    var tabIndex = 0

    val title = MutableLiveData("订阅中心")
    val subscribeListData = MutableLiveData<SubscribeListBean>()
    val vodResult = MutableLiveData<ListResult<VodInfoBean>>()
    val line = MutableLiveData("线路")
    var keyword: String = ""
    var category: String = ""

    val page = Page(1, 10)


    fun subscribeList() {
        request({
            ApiServiceProvider.getService().getSubscribeList()
        }, {
            subscribeListData.value = it
        })
    }


    fun subscribeVodList(params: MutableMap<String, String>, refresh: Boolean) {
        request({
            if (refresh) {
                page.page = 1
            }
            // These calls write the paging keys into the caller's map and overwrite any page or
            // page_size already in it.
            params.put("page", page.page.toString())
            params.put("page_size", page.limit.toString())
            ApiServiceProvider.getService().getSubscribeVodList(params)
        }, {
            // After a refresh sends page 1, this makes the next call ask for page 2. hasMore is
            // true for any non-empty batch, so the end is found only when a page comes back empty.
            page.page++
            vodResult.value = ListResult(
                success = true, isRefresh = refresh,
                isEmpty = it?.vod_list?.isEmpty() == true,
                emptyState = refresh && it?.vod_list?.isEmpty() == true,
                hasMore = it?.vod_list?.isNotEmpty() == true,
                list = it?.vod_list ?: arrayListOf()
            )
        })
    }
}
