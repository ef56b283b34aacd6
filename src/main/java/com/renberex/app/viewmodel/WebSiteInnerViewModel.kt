/*
 * Loads the sites for one category and publishes them as a ListResult. Set categoryId before
 * calling loadSites, because the request reads it when the call is made.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.SiteInfoBean
import state.ListResult

class WebSiteInnerViewModel : BaseViewModel() {

    init {
        // 标题数据，创建后未被保留
        MutableLiveData<String>("标题")
    }

    // 分类ID参数
    var categoryId: String = "0"

    val siteList = MutableLiveData<ListResult<SiteInfoBean>>()

    /**
     * 根据分类ID加载网页列表
     */
    fun loadSites() {
        request({
            ApiServiceProvider.getService().getCategorySites(
                mapOf("category_id" to categoryId)
            )
        }, {
            // hasMore is true only for a non-empty list, so a null or empty response ends paging,
            // and null is published as an empty list.
            siteList.value = ListResult(
                success = true,
                hasMore = it?.isNotEmpty() == true,
                list = it ?: arrayListOf()
            )
        }, {
            // hasMore is not passed here, so it takes ListResult's default.
            siteList.value = ListResult(
                success = false,
                list = arrayListOf()
            )
        })
    }
}
