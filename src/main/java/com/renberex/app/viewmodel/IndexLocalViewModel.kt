/*
 * Loads the local file history from the database page by page, newest timestamp first, and
 * publishes each page as a ListResult in historyResult. The page counter persists between calls,
 * so a reset load must come before any appending loads.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.ext.launchTask
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.Page
import state.ListResult
import db.DbQuery

class IndexLocalViewModel : BaseViewModel() {
    val showTitle = MutableLiveData("标题")

    val sizeText = MutableLiveData("0/0B")
    val count = MutableLiveData(0)
    val searchText = MutableLiveData("")

    val loading = MutableLiveData(false)
    val historyResult = MutableLiveData<ListResult<FileHistory>>()

    private val page = Page()


    fun getFileHistory(reset: Boolean) {
        launchTask({
            // A reset restarts at page 0, and the offset is page times page.limit, so page 2 skips
            // 2 * page.limit rows.
            if (reset) page.page = 0
            val list = DbQuery
                .order("timestamp desc")
                .offset(page.page * page.limit)
                .limit(20).find(FileHistory::class.java)

            list
        }, {
            it.let {
                page.page += 1
                val empty = it!=null && it.isEmpty()
                // The empty state is requested only on a refresh that found no rows.
                val f = if (reset && it!=null&& it.isEmpty()) true else false
                // More pages are reported only when a full page came back, so a short page ends
                // paging.
                val finished =  it!=null && !it.isEmpty() && it.size >= page.limit
                val r =
                    ListResult<FileHistory>(
                        success = true,
                        isRefresh = reset,
                        isEmpty = empty,
                        hasMore = finished,
                        emptyState = f,
                        list = it ?: arrayListOf()
                    )
                historyResult.value = r
            }
        })
    }
}
