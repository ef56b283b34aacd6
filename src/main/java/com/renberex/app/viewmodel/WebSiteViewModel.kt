/*
 * Loads the site category list on each loadCategories call and publishes it as a ListResult,
 * alongside a fixed title LiveData.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.SiteCategoryBean
import state.ListResult

class WebSiteViewModel : BaseViewModel() {

    val title = MutableLiveData<String>("网址大全")

    val categories = MutableLiveData<ListResult<SiteCategoryBean>>()

    /**
     * 加载网址导航分类列表
     */
    fun loadCategories() {
        request({
            ApiServiceProvider.getService().getCategoryList()
        }, {
            // A null response is published as a successful empty list, and hasMore is left at its
            // default, unlike the site list.
            categories.value = ListResult(
                success = true,
                list = it ?: arrayListOf()
            )
        }, {
            // A failure publishes success = false with an empty list, so observers can tell an
            // error apart from an empty result.
            categories.value = ListResult(
                success = false,
                list = arrayListOf()
            )
        })
    }
}
