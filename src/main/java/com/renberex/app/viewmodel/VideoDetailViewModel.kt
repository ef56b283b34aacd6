/*
 * Holds the state of a video detail screen as LiveData and pages the locally stored watch history
 * out of the database. It also sends requests for search suggestions, for subscribing and for
 * subscription details through the base request helper. History paging uses a private page
 * counter: loadHistory resets it to zero on refresh and moves it forward after every query, so
 * pages must be asked for in order. Network results reach callers through callbacks, or through
 * subscribeData for subscription details.
 */
package com.renberex.app.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import app.params.signParams
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.Page
import com.renberex.app.model.bean.SubscribeDataBean
import com.renberex.app.model.bean.SubscribeStateBean
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.VodListDataBean
import state.ListResult
import toast.ToastUtils2
import db.DbQuery

class VideoDetailViewModel : BaseViewModel() {
    val titleText = MutableLiveData("")
    val infoText = MutableLiveData("")
    val subscribeText = MutableLiveData("+ 订阅")
    val subscribedState = MutableLiveData<Boolean>(true)
    val visibleState = MutableLiveData<Boolean>(true)
    val loadingState = MutableLiveData<Boolean>(false)
    private val paging = Page()
    val historyResult: MutableLiveData<ListResult<VideoHistory?>> =
        MutableLiveData<ListResult<VideoHistory?>>()
    var refreshing = false
    val videoArgs = MutableLiveData<VideoArgs?>()
    val subscribeData = MutableLiveData<SubscribeDataBean?>()

    /**
     * Pages start at zero, and the offset is page times limit: with a limit of 10, page 2 skips
     * the 20 newest rows by updateTime.
     */
    fun loadHistory(refresh: Boolean) {
        if (refresh)
            paging.page = 0
        val list =
            DbQuery.order("updateTime desc").offset(paging.page * paging.limit).limit(paging.limit)
                .find(VideoHistory::class.java)
        paging.page = paging.page + 1
        // hasMore is true whenever a full page comes back, so a total that is an exact multiple of
        // the limit costs one more query that returns nothing.
        val result = ListResult(
            true, isRefresh = refresh,
            isEmpty = list.size == 0,
            hasMore = list.size >= paging.limit,
            // the page counter has already been advanced past the first page here
            emptyState = ((paging.page == 1) && (list.size == 0)),
            list = list
        )
        historyResult.value = result
    }

    fun showTipRouter(keyword: String?, result: (VodListDataBean?) -> Unit) {
        // 使用协程执行网络请求
        request({
            val map = HashMap<String, String>()
            // A null keyword becomes the text "null" here.
            map["wd"] = keyword.toString()
            // This search always asks only for the first page of 20 results.
            map["page"] = "1"
            map["page_size"] = "20"
            ApiServiceProvider.getService().searchVods(map)
        }, result)
    }

    fun subscribe(args: ArrayMap<String, String>, success: (SubscribeStateBean?) -> Unit) {
        request({
            // The signature comes from the same args it is sent with, so args must not change
            // between these two uses.
            ApiServiceProvider.getService().subscribe(args, signParams(args))
        }, success, {
            // This runs only on failure and shows a retry toast.
            ToastUtils2.show("订阅失败,请重试")
        })
    }

    fun subscribeDetail(args: ArrayMap<String, String>) {
        request({
            ApiServiceProvider.getService().getSubscribeDetail(args)
        }, {
            // A null result is published as well, which clears any earlier detail.
            subscribeData.value = it
        })
    }

}
