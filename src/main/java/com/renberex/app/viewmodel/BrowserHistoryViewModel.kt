/*
 * Pages bookmark, video and web history rows out of the database, newest first, and publishes each
 * page as a ListResult through LiveData. Each load passes launchTask a query block and a result
 * block, and the query's rows arrive as it in the result block. The result block advances that
 * list's page counter, so offsets move on only after a page has arrived. Video and web rows are
 * interleaved with date header entries. Their date lists persist across pages so that a day
 * spanning two pages gets one header, and a refresh resets both the counter and the dates.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.adapter.HistoryWebAdapter
import com.renberex.app.base.ext.launchTask
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.MultiEntry
import com.renberex.app.model.bean.Page
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.utils.DateUtils
import state.ListResult
import db.DbQuery

class BrowserHistoryViewModel : BaseViewModel() {
    var index = 0
    val title = MutableLiveData("历史记录")
    val bookHistoryState = MutableLiveData<ListResult<BookMarkHistory>>()
    val videoHistoryState = MutableLiveData<ListResult<MultiEntry>>()
    val webHistoryState = MutableLiveData<ListResult<MultiEntry>>()

    /**
     * Day strings that already have a header in the current paging run; cleared only on refresh.
     */
    private val videoDates = ArrayList<String?>()
    private val webDates = ArrayList<String?>()


    /**
     * Offset is page times limit, so with page 2 and limit 20 the query skips 40 rows.
     */
    private val bookPage = Page()
    private val webPage = Page()
    private val videoPage = Page()

    /**
     * 加载书签记录
     */
    fun loadBookHistory(refresh: Boolean) {
        launchTask({
            if (refresh) bookPage.page = 0
            DbQuery.order("createTime desc")
                .offset(bookPage.page * bookPage.limit)
                .limit(20)
                .find(BookMarkHistory::class.java)
        }) {
            // Incremented only after rows arrive, so the next call requests the following page.
            bookPage.page++
            val result = ListResult(
                success = true,
                isRefresh = refresh,
                isEmpty = it?.isEmpty() == true,
                hasMore = (it?.size ?: 0) >= bookPage.limit,
                emptyState = refresh && it?.isEmpty() == true,
                list = it ?: ArrayList()
            )
            bookHistoryState.value = result
        }
    }

    /**
     * 加载视频历史
     */
    fun loadVideoHistory(refresh: Boolean) {
        launchTask({
            if (refresh) {
                videoPage.page = 0
                videoDates.clear()
            }
            DbQuery.order("updateTime desc")
                .offset(videoPage.page * videoPage.limit)
                .limit(20)
                .find(VideoHistory::class.java)

        }) {
            videoPage.page++
            val data = arrayListOf<MultiEntry>()
            it?.forEach { v ->
                val time = DateUtils.formatTime(v.updateTime, "yyyy年MM月dd日")
                // A new day emits a type 1 header holding the date before its type 2 rows, so two
                // rows from one day give header, row, row.
                if (!videoDates.contains(time)) {
                    videoDates.add(time)
                    data.add(MultiEntry(1, time))
                }
                data.add(MultiEntry(2, v))
            }

            val result = ListResult(
                success = true,
                isRefresh = refresh,
                isEmpty = data.isEmpty(),
                hasMore = (it?.size ?: 0) >= videoPage.limit,
                emptyState = refresh && data.isEmpty(),
                list = data
            )
            videoHistoryState.value = result
        }
    }

    /**
     * 加载网页历史
     */
    fun loadWebHistory(refresh: Boolean) {

        // Same grouping as the video list, but using the adapter's type constants and webDates.
        fun buildData(list: List<WebHistory>): ArrayList<MultiEntry> {
            val data = arrayListOf<MultiEntry>()
            list.forEach { v ->
                val time = DateUtils.formatTime(v.createTime, "yyyy年MM月dd日")
                if (!webDates.contains(time)) {
                    webDates.add(time)
                    data.add(MultiEntry(HistoryWebAdapter.ENTITY_TYPE_GROUP_TITLE, time))
                }
                data.add(MultiEntry(HistoryWebAdapter.ENTITY_TYPE_WEB_ITEM, v))
            }
            return data
        }

        launchTask({
            if (refresh) {
                webPage.page = 0
                webDates.clear()
            }

            DbQuery.order("createTime desc")
                .offset(webPage.page * webPage.limit)
                .limit(20)
                .find(WebHistory::class.java)

        }) {
            webPage.page++
            val data = buildData(it ?: emptyList())
            val result = ListResult(
                success = true,
                isRefresh = refresh,
                isEmpty = data.isEmpty(),
                hasMore = (it?.size ?: 0) >= webPage.limit,
                emptyState = refresh && data.isEmpty(),
                list = data
            )
            webHistoryState.value = result
        }
    }
}
