/*
 * Reads stored FileHistory rows from the local database newest first, one page per call, and
 * publishes each batch to historyResult as a ListResult. The private page counter holds the only
 * paging state: refresh rewinds it to 0 before the query, and each successful load advances it.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.ext.launchTask
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.Page
import state.ListResult
import db.DbQuery

class PrivateSpaceViewModel: BaseViewModel() {

    val title = MutableLiveData("私密空间")

    val loading = MutableLiveData(false)

    val historyResult = MutableLiveData<ListResult<FileHistory>>()

    private val page = Page()

    fun getFileHistory(refresh: Boolean) {
        launchTask({
            if (refresh) {
                page.page = 0
            }
            DbQuery.order("timestamp desc")
                .offset(page.page.times(page.limit))
                .limit(20)
                .find(FileHistory::class.java)
        }, {
            // hasMore needs a batch of at least page.limit rows, so a short batch ends paging.
            page.page++
            historyResult.value = ListResult(
                success = true, isRefresh = refresh,
                isEmpty = it?.isEmpty() == true,
                emptyState = refresh && it?.isEmpty() == true,
                hasMore = it != null && it.isNotEmpty() && it.size >= page.limit,
                list = it ?: arrayListOf()
            )
        })
    }
}
