/*
 * Runs a paged video search on the current query text and publishes each page as a ListResult
 * along with the total hit count. searchVod builds the request from queryText and a shared page
 * counter that starts at one. onListLoaded moves that counter forward and builds the result. First
 * pages are also stored in an app-wide cache, keyed by the query.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.getAppViewModel
import com.renberex.app.model.bean.Page
import com.renberex.app.model.bean.VodInfoBean
import com.renberex.app.model.bean.VodListDataBean
import state.ListResult

class VideoRouterViewModel : BaseViewModel() {
    val title = MutableLiveData<String?>("同线路")
    val keyword = MutableLiveData<String?>("")
    val queryText = MutableLiveData("")
    val totalText = MutableLiveData("0")
    val paging = Page(1, 20)
    val vodResult = MutableLiveData<ListResult<VodInfoBean>>()

    fun searchVod(refresh: Boolean) {
        request({
            // The reset happens inside the request block, so the page number is read only after it
            // has been reset.
            if (refresh)
                paging.page = 1
            val map = HashMap<String, String>()
            map["wd"] = queryText.value.toString()
            map["page"] = paging.page.toString()
            map["page_size"] = paging.limit.toString()
            ApiServiceProvider.getService().searchVods(map)
        }, {
            onListLoaded(refresh, it)
            // Only refreshed first pages are cached, which keeps each cache entry to the first
            // page of its query.
            if (refresh && queryText.value != null) {
                getAppViewModel().vodCache.put(queryText.value.toString(), it)
            }
        })
    }

    fun clearResults(refresh: Boolean) {
    }

    /*常规数据处理*/
    fun onListLoaded(refresh: Boolean, bean: VodListDataBean?) {
        // The counter moves forward even when the page is empty or the bean is null.
        paging.page = paging.page + 1
        // hasMore compares the server's page with page_count. For example, page 2 of 3 gives true,
        // and a null bean gives 0 < 0, which is false.
        val result = ListResult(
            true, isRefresh = refresh,
            isEmpty = bean?.list?.isEmpty() == true,
            hasMore = bean?.page ?: 0 < bean?.page_count ?: 0, // 是否还有下一页
            emptyState = refresh && bean?.list?.isEmpty() == true, // 是否第一次加载且 list 是空的
            list = bean?.list ?: ArrayList() // 实体类集合
        )
        totalText.value = bean?.total?.toString() ?: "0" // 记录搜索总数
        vodResult.value = result
    }
}
