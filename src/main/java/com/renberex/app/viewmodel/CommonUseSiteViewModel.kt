/*
 * Reads every stored SiteInfoBean, newest create_time first, and posts the whole set to sites as
 * one refresh-style ListResult.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.SiteInfoBean
import state.ListResult
import db.DbQuery

class CommonUseSiteViewModel : BaseViewModel() {
    val title = MutableLiveData("标题")
    val sites = MutableLiveData<ListResult<SiteInfoBean>>()

    fun loadSites() {
        // Runs directly on the calling thread, without launchTask, and has no paging; an empty
        // table sets both isEmpty and emptyState.
        DbQuery.order("create_time desc ")
            .find(SiteInfoBean::class.java)
            .let { list ->
                sites.value = ListResult(
                    success = true,
                    isEmpty = list.isEmpty(),
                    emptyState = list.isEmpty(),
                    isRefresh = true,
                    list = list
                )
            }
    }
}
