/*
 * Holds the LiveData state for a channel detail screen and fills it through request calls to the
 * API service, keyed by vodId. setVodId should run before loadVodInfo or loadVodRecommend, since
 * both send vodId and it starts at 0. Recommendations page through the shared Page object, which
 * each successful load advances, and the results reach vodList wrapped in ListResult. Subscribing
 * sends the caller's map with its signParams result and reports back through a callback, while
 * loadSubscribeDetail publishes into subscribeDetail.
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
import com.renberex.app.model.bean.VodInfoBean
import com.renberex.app.model.bean.VodInfoDataBean
import state.ListResult
import toast.ToastUtils2

class ChannelDetailViewModel : BaseViewModel() {

    val title = MutableLiveData("专属频道")

    val vodInfo = MutableLiveData<VodInfoDataBean>()

    val vodList = MutableLiveData<ListResult<VodInfoBean>>()
    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    /**
     * Holds the next page to request, not the last one loaded, and is shared by all
     * loadVodRecommend calls.
     */
    val page = Page()
    val count = MutableLiveData(0)

    val desc = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val subscribed = MutableLiveData(false)
    val subscribeText = MutableLiveData("+ 订阅")

    val subscribeVisible = MutableLiveData(true)

    val subscribing = MutableLiveData(false)

    /**
     * Stays 0 until setVodId is called, and every request here sends it as vod_id.
     */
    var vodId: Int = 0
        private set

    val subscribeDetail = MutableLiveData<SubscribeDataBean>()

    /**
     * 设置vodId
     */
    fun setVodId(id: Int) {
        vodId = id
    }


    fun loadVodInfo() {
        request({
            val param = ArrayMap<String, String>()
            param["vod_id"] = vodId.toString()
            loading.value = false
            ApiServiceProvider.getService().getVodInfo(param)
        }, {
            // loading is set false before the info request and becomes true only once a result
            // arrives.
            loading.value = true
            vodInfo.value = it
        })

    }

    fun loadVodRecommend(refresh: Boolean) {
        request({
            // A refresh restarts at page 1, so a refresh loads page 1 and the next non-refresh
            // call loads page 2.
            if (refresh) {
                page.page = 1
                refreshing.value = false
            }

            val param = ArrayMap<String, String>()
            param["vod_id"] = vodId.toString()
            param["page"] = page.page.toString()
            param["page_size"] = page.limit.toString()
            loading.value = false
            ApiServiceProvider.getService().getRecommendVods(param)
        }, {
            if (refresh) {
                refreshing.value = true
            }
            // This runs only in the success block, so a failed load asks for the same page again
            // next time.
            page.page += 1
            // A null response or list gives false for both emptiness flags and an empty list
            // instead of null; emptyState (the fifth argument) can be true only on refresh.
            val listResult = ListResult(
                true,
                refresh,
                it?.list?.isEmpty() == true,
                it?.list?.isNotEmpty() == true,
                if (refresh) it?.list?.isEmpty() == true else false,
                it?.list ?: ArrayList()
            )

            vodList.value = listResult


        })

    }

    fun subscribe(args: MutableMap<String, String>, success: (SubscribeStateBean?) -> Unit) {
        request({
            // The map goes out as given and again through signParams over the same entries.
            ApiServiceProvider.getService().subscribe(args, signParams(args))
        }, {
            success(it)
        }, {
            // On failure only the toast appears and success is not called.
            ToastUtils2.show("订阅失败,请重试")
        })
    }

    fun loadSubscribeDetail(args: MutableMap<String, String>) {
        request({
            ApiServiceProvider.getService().getSubscribeDetail(args)
        }, {
            subscribeDetail.value = it
        })
    }

}
