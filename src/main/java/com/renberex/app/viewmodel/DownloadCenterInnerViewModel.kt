/*
 * Loads download records from the LitePal database asynchronously and publishes them as two
 * LiveData lists, one for unfinished downloads and one for finished ones. Each loader queries by
 * status and filters again in memory. It then fills in each record's film type, calls
 * updateDownStatus, sorts the list in place through sort and posts a ListResult. The finished list
 * also merges in files that DownloadFileUtils finds on local storage, skipping any whose name
 * matches a database record as resolved by resolveFileName. The unfinished loader also registers
 * each record in downloadingRecords by task id.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.annimon.stream.Stream
import com.renberex.app.App
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.download.DownloadManager
import com.renberex.app.download.DownloadStatusEnum
import com.renberex.app.download.enums.SortType
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.utils.CollectionUtils
import com.renberex.app.utils.StringUtils
import fileutils.DownloadFileUtils
import state.ListResult
import java.io.File
import java.util.Collections
import org.litepal.LitePal

class DownloadCenterInnerViewModel : BaseViewModel() {

    val title = MutableLiveData("下载管理")
    val tabPosition = MutableLiveData(0)

    val downloadingList = MutableLiveData<ListResult<DownloadRecord>>()
    val downloadedList = MutableLiveData<ListResult<DownloadRecord>>()

    /**
     * Keyed by taskId in insertion order. The first record seen for a task id is kept, later loads
     * do not replace it, and this class only ever adds entries.
     */
    val downloadingRecords: MutableMap<String, DownloadRecord> = LinkedHashMap()

    fun getDownloadingList() {
        LitePal
            .where("status !=?", DownloadStatusEnum.SUCCESS.getCode())
            .findAsync(DownloadRecord::class.java)
            .listen { downloadingRecordList ->
                val sortType = SortType.getByCode(2)
                val comparator: Comparator<DownloadRecord> = Comparator { o1, o2 ->
                    if (StringUtils.equals(o1.fileName, o2.fileName)) {
                        // Names that StringUtils.equals matches are ordered by id.
                        return@Comparator (o1.id - o2.id).toInt()
                    }
                    // A null name sorts before any non-null name.
                    if (o1.fileName == null) {
                        return@Comparator -1
                    }
                    if (o2.fileName == null) {
                        return@Comparator 1
                    }
                    // The length rule applies only when both names are longer than two characters
                    // and their lengths differ; otherwise plain string order is used. Example:
                    // "ab2" vs "ab10" has lengths 3 and 4 and the prefix "ab" on both, so it
                    // returns 3 - 4 = -1 and "ab2" sorts first, where plain compareTo would put
                    // "ab10" first.
                    if (!((o1.fileName!!.length > 2 && (o2.fileName!!.length) > 2 && o1.fileName!!.length != o2.fileName!!.length))) {
                        return@Comparator o1.fileName!!.compareTo(o2.fileName!!)
                    }
                    // Same two-character prefix: the shorter name comes first
                    if (o1.fileName!!.substring(0, 2) == o2.fileName!!.substring(0, 2)) {
                        return@Comparator o1.fileName!!.length - o2.fileName!!.length
                    }
                    return@Comparator o1.fileName!!.compareTo(o2.fileName!!)
                }
                val downloading = Stream.of(downloadingRecordList)
                    .filter {
                        // The query already excludes SUCCESS, and this filter also drops records
                        // with the DELETED code.
                        !DownloadStatusEnum.SUCCESS.getCode().equals(it?.status) && !DownloadStatusEnum.DELETED.getCode().equals(it?.status)
                    }
                    .toList()
                for (record in downloading) {
                    refreshFilmType(record)
                    if (record != null && !downloadingRecords.containsKey(record.taskId)) {
                        downloadingRecords[record.taskId] = record
                    }
                    record?.updateDownStatus()
                }
                // Sorts the same list object that is then published, so observers receive it in
                // this order.
                sort(sortType, comparator, downloading)
                // hasMore is false because the query returns every matching record at once.
                downloadingList.value =
                    ListResult(
                        success = true,
                        hasMore = false,
                        isEmpty = downloading.isEmpty(),
                        emptyState = downloading.isEmpty(),
                        list = downloading
                    )
            }
    }

    fun getDownloadedList() {
        LitePal
            .where("status=?", DownloadStatusEnum.SUCCESS.getCode())
            .findAsync(DownloadRecord::class.java)
            .listen { downloadedRecordList ->
                var historyList = downloadedRecordList
                // A null query result is treated as an empty list so the merge and sort below
                // still run.
                if (historyList == null) {
                    historyList = ArrayList()
                }
                val sortType = SortType.getByCode(2)
                val comparator: Comparator<DownloadRecord> = Comparator { o1, o2 ->
                    if (StringUtils.equals(o1.fileName, o2.fileName)) {
                        return@Comparator (o1.id - o2.id).toInt()
                    }
                    if (o1.fileName == null) {
                        return@Comparator -1
                    }
                    if (o2.fileName == null) {
                        return@Comparator 1
                    }
                    if (!((o1.fileName!!.length > 2 && (o2.fileName!!.length) > 2 && o1.fileName!!.length != o2.fileName!!.length))) {
                        return@Comparator o1.fileName!!.compareTo(o2.fileName!!)
                    }
                    // Same two-character prefix: the shorter name comes first
                    if (o1.fileName!!.substring(0, 2) == o2.fileName!!.substring(0, 2)) {
                        return@Comparator o1.fileName!!.length - o2.fileName!!.length
                    }
                    return@Comparator o1.fileName!!.compareTo(o2.fileName!!)
                }
                val downloaded = Stream.of(historyList)
                    .filter { DownloadStatusEnum.SUCCESS.getCode().equals(it?.status) }
                    .toList()
                var downloadedRecordsFsList = DownloadFileUtils.getLocalDownloaded(App.getApp())
                if (CollectionUtils.isNotEmpty(downloadedRecordsFsList)) {
                    // Deduplication happens only when there are database records; otherwise every
                    // local file is added. Example: a record whose save path ends in movie.mp4
                    // resolves to "movie.mp4", so a local entry with that fileName is dropped.
                    if (CollectionUtils.isNotEmpty(downloaded)) {
                        // Skip local files that are already tracked in the database
                        val records: Set<String?> = HashSet(
                            Stream.of(downloaded).map { resolveFileName(it) }.toList()
                        )
                        downloadedRecordsFsList =
                            Stream.of(downloadedRecordsFsList)
                                .filter { b ->
                                    !records.contains(b.fileName)
                                }.toList()
                    }
                    if (CollectionUtils.isNotEmpty(downloadedRecordsFsList)) {
                        downloaded.addAll(downloadedRecordsFsList)
                    }
                }
                for (record in downloaded) {
                    refreshFilmType(record)
                    record?.updateDownStatus()
                }
                // Sorting after the merge places local-only entries among the database records by
                // the same rule.
                sort(sortType, comparator, downloaded)
                downloadedList.value =
                    ListResult(
                        success = true,
                        hasMore = false,
                        isEmpty = downloaded.isEmpty(),
                        emptyState = downloaded.isEmpty(),
                        list = downloaded
                    )
            }
    }

    /**
     * Recomputes film from fullName when it is empty or equals the literal label below. A null
     * record is left unchanged because every access goes through a safe call.
     */
    private fun refreshFilmType(downloadRecord: DownloadRecord?) {
        if (StringUtils.isEmpty(downloadRecord?.film)) {
            downloadRecord?.film = DownloadFileUtils.getFilmType(downloadRecord?.fullName)
        } else if ("其它格式" == downloadRecord?.film) {
            downloadRecord.film = DownloadFileUtils.getFilmType(downloadRecord.fullName)
        }
    }

    private fun sort(
        sortType: SortType?,
        comparator: Comparator<DownloadRecord>?,
        historyList: List<DownloadRecord>?
    ) {
        // Sorts historyList in place. NAME uses the supplied comparator, TIME_REVERSE puts the
        // larger saveTime first, and any other value, null included, puts the smaller saveTime
        // first. A null record or a null saveTime counts as 0.
        if (sortType == SortType.NAME) {
            Collections.sort(historyList, comparator)
        } else if (sortType == SortType.TIME_REVERSE) {
            val newestFirst = Comparator<DownloadRecord?> { o1, o2 ->
                val diff: Long = (o2?.saveTime ?: 0L) - (o1?.saveTime ?: 0L)
                // Example: saveTime 100 vs 200 gives diff 100 > 0, so this returns 1 and the 200
                // record comes first.
                if (diff > 0L) 1 else -1
            }
            Collections.sort(historyList, newestFirst)
        } else {
            val oldestFirst = Comparator<DownloadRecord?> { o1, o2 ->
                val diff: Long = (o1?.saveTime ?: 0L) - (o2?.saveTime ?: 0L)
                if (diff > 0L) 1 else -1
            }
            Collections.sort(historyList, oldestFirst)
        }
    }

    /**
     * Returns the last path segment of the save path DownloadManager reports, or fullName when it
     * reports none. getDownloadedList uses it as the key for matching local files against database
     * records.
     */
    private fun resolveFileName(dbDownloadRecord: DownloadRecord): String? {
        val savePath = DownloadManager.getSavePath(dbDownloadRecord)
        if (savePath != null) {
            return File(savePath).name
        } else {
            return dbDownloadRecord.fullName
        }
    }

}
