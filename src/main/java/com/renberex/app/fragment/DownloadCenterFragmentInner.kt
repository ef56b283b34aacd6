/*
 * Shows one tab of a download center, either in-progress downloads (type 0) or finished ones (type
 * 1), in a RecyclerView wrapped by a LoadSir state view. initView reads the tab type from the
 * arguments and wires the adapter and its click handlers. createObserver binds the matching
 * view-model list to the adapter, and reloadData asks the view model to fetch it. While
 * subscribed, EventBus status and progress events keep viewModel.downloadingRecords and the
 * adapter in step with DownloadManager. Deleting a record removes its database row, its
 * DownloadManager task and its files on a background thread.
 */
package com.renberex.app.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import browser.BrowserUtils
import com.kingja.loadsir.core.LoadService
import com.renberex.app.R
import com.renberex.app.adapter.DownloadAdapter
import com.renberex.app.databinding.FragmentDownloadCenterInnerBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.download.DownloadManager
import com.renberex.app.download.DownloadStatusEnum
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.MenuBean
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.PlayerPosStore
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.DownloadCenterInnerViewModel
import com.renberex.base.ext.bindLoadResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showEmpty
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import db.DbQuery
import event.DownloadProgressEvent
import event.DownloadStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.StoragePaths
import toast.ToastUtils2
import java.io.File

class DownloadCenterFragmentInner : AppVmDbFragment<DownloadCenterInnerViewModel, FragmentDownloadCenterInnerBinding>() {
    /**
     * Tab selector read by reloadData, createObserver and the handlers: 0 means downloading and 1
     * means downloaded. Any other value loads and observes nothing. It comes from the "_type"
     * argument and stays 0 when that argument is absent.
     */
    private var type = 0

    private lateinit var loadSir: LoadService<Any>
    /**
     * Time in milliseconds of the last accepted start/pause click, used to allow at most one such
     * click per 1500 ms.
     */
    private var lastClickTime: Long = 0

    /**
     * Records whose videoType is "dir" are not added, so for them an empty list is passed and
     * nothing is deleted.
     */
    private fun deleteRecord(record: DownloadRecord, force: Boolean) {
        val list: MutableList<DownloadRecord> = ArrayList()
        if ("dir" != record.videoType) {
            list.add(record)
        }
        deleteRecordsAsync(context, list)
    }

    /**
     * Runs the deletion off the calling thread, so callers update the UI at once without waiting
     * for file cleanup.
     */
    fun deleteRecordsAsync(context: Context?, list: List<DownloadRecord>) {
        PlayerPosStore.runInBackground {  deleteRecords(context, list) }
    }

    /**
     * 删除下载列表中的记录
     * 若可能，则删除本地文件
     */
    fun deleteRecords(context: Context?, list: List<DownloadRecord>) {
        // For each record, the database row is deleted only if it has a positive id, and the task
        // is removed from DownloadManager. A failure there is only printed, and file cleanup still
        // runs.
        for (downloadRecord in list) {
            try {
                if (downloadRecord.id > 0) {
                    downloadRecord.delete()
                }
                DownloadManager.get().remove(downloadRecord.taskId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // When DownloadManager reports a file path, only that file is deleted and the
            // remaining cleanup is skipped by the continue. Files inside the download dir go
            // through FileUtils.deleteUri with the record's failedReason, and all others go
            // through File.delete.
            val fPath = DownloadManager.getFilePath(downloadRecord)
            if (StringUtils.isNotEmpty(fPath)) {
                try {
                    if (FileUtils.isInDownloadDir(context, downloadRecord)) {
                        context?.let { FileUtils.deleteUri(it, downloadRecord.failedReason) }
                    } else {
                        File(fPath).delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                continue
            }
            // With no reported path, rootPath/fileName is deleted if it is an existing regular
            // file. Otherwise the manager's temp path is deleted recursively, except when it
            // equals StoragePaths.basePath, so the base directory itself is never wiped.
            val f = File(downloadRecord.rootPath + File.separator + downloadRecord.fileName)
            if (f.exists() && !f.isDirectory()) {
                FileUtils.deleteRecursiveChecked(f.getAbsolutePath())
            } else {
                val tempPath: String = DownloadManager.get().getTempPath(downloadRecord)
                if (StoragePaths.basePath != tempPath) {
                    FileUtils.deleteRecursiveChecked(tempPath)
                }
            }

            // 删除下载过程中留下的临时文件
            var tempFile = "" + StoragePaths.basePath + File.separator + downloadRecord.getFileName() + "." + downloadRecord.getFileExtension() + ".temp"
            FileUtils.deleteRecursively(tempFile)
            // With fileName "clip" and extension "mp4", these steps delete base/clip.mp4.temp and
            // then base/clip.temp.
            tempFile = "" + StoragePaths.basePath + File.separator + downloadRecord.getFileName() + ".temp"
            FileUtils.deleteRecursively(tempFile)
            val ext = downloadRecord.getFileExtension()
            if (StringUtils.isNotEmpty(ext)) {
                // Stripping ".temp" and ".mp4" from base/clip.temp gives base/clip, which is
                // deleted as well.
                tempFile = tempFile.replace(".temp", "").replace("." + ext, "")
                FileUtils.deleteRecursively(tempFile)
            }
        }
    }

    /**
     * Single deletes always go through deleteRecord with force set to true.
     */
    private fun deleteSingleRecord(record: DownloadRecord) {
        deleteRecord(record, true)
    }


    /**
     * Only starts the fetch for the current tab. Results reach the adapter through the LiveData
     * observed in createObserver.
     */
    fun reloadData(isRefresh: Boolean) {
        if (type == 0) {
            viewModel.getDownloadingList()
        } else if (type == 1) {
            viewModel.getDownloadedList()
        }
    }

    /**
     * Observes only the list matching type, so each tab instance reacts to one LiveData.
     * bindLoadResult hands each result to the adapter and the LoadSir view.
     */
    override fun createObserver() {
        if (type == 0) {
            viewModel.downloadingList.observe(this, Observer { listResult ->
                bindLoadResult(listResult, adapter, loadSir)
            })
        } else if (type == 1) {
            viewModel.downloadedList.observe(this, Observer { listResult ->
                bindLoadResult(listResult, adapter, loadSir)
            })
        }
    }

    private val adapter = DownloadAdapter()
    /**
     * LoadSir retry simply refetches the current tab.
     */
    override fun onRetry() {
        reloadData(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("_type")
        }
        // The LoadSir callback also refetches, and the loading view stays until the first result
        // is bound.
        loadSir = mDatabind.rvList.wrapWithLoadSir {
            reloadData(true)
        }
        loadSir.showLoading()
        mDatabind.rvList.adapter = adapter
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())

        DownloadManager.get()
        // The iv_1 button opens a bottom menu whose menuCode values 0 to 3 select delete, copy
        // link, open source page and file info.
        adapter.addOnItemChildClickListener(R.id.iv_1) { adapter, view, position ->
            var task: DownloadRecord? = adapter.getItem(position)
            var menu = MenuBean(
                "",
                "取消",
                false,
                arrayListOf(
                    MenuItem("删除", 0),
                    MenuItem("提取下载链接", 1),
                    MenuItem("访问原网页", 2),
                    MenuItem("文件信息", 3),
                )
            )
            // Without a sourcePageUrl, the "访问原网页" entry (code 2) is left out, so a blank page is
            // never opened.
            if (StringUtils.isEmpty(task?.sourcePageUrl)) {
                menu = MenuBean(
                    "",
                    "取消",
                    false,
                    arrayListOf(
                        MenuItem("删除", 0),
                        MenuItem("提取下载链接", 1),
                        MenuItem("文件信息", 3),
                    )
                )
            }
            DialogUtils.showBottomMenuListDialog(menu,
                { dialog, menuItem ->
                when (menuItem.menuCode) {
                    // File cleanup runs in the background while the row is removed and the toast
                    // shown immediately. The empty view appears once the last row is gone.
                    0 -> {
                        task?.let {
                            deleteSingleRecord(it)
                            adapter.remove(it)
                            ToastUtils2.show("删除成功")
                            //刷新空视图
                            if (adapter.itemCount <= 0) {
                                loadSir.showEmpty()
                            }
                            dialog.dismiss()
                        }
                    }

                    1 -> {
                        task?.let {
                            // Hands the record's download url to BrowserUtils.openUrl.
                            BrowserUtils.openUrl(requireContext(), it.url)
                            dialog.dismiss()
                        }
                    }

                    2 -> {
                        dialog.dismiss()
                        // The source page title is passed for both of the first two WebPageArgs
                        // fields, followed by the page URL.
                        var args = WebPageArgs(task?.sourcePageTitle, task?.sourcePageTitle, task?.sourcePageUrl)
                        resolveFragmentKey().launchWithArgs(WebPageFragment::class.java, args.toBundle())
                    }

                    3 -> {
                        dialog.dismiss()
                        var bundle = Bundle()
                        // The whole record is passed as a Serializable under "_task" to
                        // FileDetailFragment.
                        bundle.putSerializable("_task", task)
                        resolveFragmentKey().launchWithArgs(FileDetailFragment::class.java, bundle)
                    }

                }

            })
        }
        adapter.addOnItemChildClickListener(R.id.iv_2) { adapter, view, position->
            if (System.currentTimeMillis() - lastClickTime > 1500) {
                // Clicks within 1500 ms of the last accepted one only show a toast. When the task
                // id is found in downloadingRecords, that copy's status is used instead of the
                // adapter item's, because status events update that copy.
                var task: DownloadRecord? = adapter.getItem(position)
                var isRunning: Boolean = false
                if (viewModel.downloadingRecords.contains(task?.taskId)) {
                    if (viewModel.downloadingRecords[task?.taskId]?.isStatus(DownloadStatusEnum.RUNNING.getCode()) == true) {
                        isRunning = true
                    }
                } else {
                    if (task?.isStatus(DownloadStatusEnum.RUNNING.getCode()) == true) {
                        isRunning = true
                    }
                }
                // A running task is paused, and any other status starts it through download(task,
                // true).
                if (isRunning) {
                    DownloadManager.get().pause(task?.taskId)
                } else {
                    DownloadManager.get().download(task, true)
                }
                lastClickTime = System.currentTimeMillis()
            } else {
                ToastUtils2.show("手速太快了")
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                // Only the downloaded tab reacts to row taps.
                var record = adapter.getItem(position)
                if (record != null) {
                    var start = resolveFragmentKey()
                    var bundle = Bundle()
                    var uri = Uri.parse(record.sourcePageUrl ?: "")
                    val hasSource = StringUtils.isNotEmpty(record.sourcePageUrl)
                    val siteIconUrl = if (hasSource) uri.scheme + "://" + uri.host + "/favicon.ico" else ""
                    val siteUrl = if (hasSource) uri.scheme + "://" + uri.host + (if (uri.port > 0) ":${uri.port}" else "") else ""
                    // History is keyed by the local path rootPath/fileName.fileExtension, for
                    // example "/dl/clip.mp4". A row is created only when none exists, and saving
                    // with the same key makes replays update that one row.
                    var history: VideoHistory? = DbQuery.where("videoUrl=?", record.rootPath + "/" + record.fileName + "." + record.fileExtension).findFirst(VideoHistory::class.java)
                    if (history == null) {
                        history = VideoHistory(
                            record.sourcePageTitle,
                            siteIconUrl,
                            siteUrl,
                            record.sourcePageUrl,
                            record.rootPath + "/" + record.fileName + "." + record.fileExtension,
                            record.url,
                            videoType = record.fileExtension.toString(),
                            videoSource = VideoSourceType.DOWNLOAD.value,
                            sourceName = "本地资源",
                            videoIntro = record.sourcePageTitle,
                            createTime = record.finishedTime
                        )
                    }
                    history.updateTime = System.currentTimeMillis()
                    history.saveOrUpdate("videoUrl=?",
                        record.rootPath + "/" + record.fileName + "." + record.fileExtension)
                  // The player receives the local path as videoUrl and the original download url
                  // as videoSourceUrl.
                  bundle.putSerializable(
                      VideoDetailFragment.argsKey,
                      VideoArgs(
                          record.sourcePageTitle,
                          videoUrl = record.rootPath + "/" + record.fileName + "." + record.fileExtension,
                          videoSourceUrl = record.url,
                          videoSource = VideoSourceType.DOWNLOAD.value,
                          siteIcon = siteIconUrl,
                          videoType = record.fileExtension, sourceName = "本地资源", videoTime = record.finishedTime
                      )
                  )
                    start.launchWithArgs(VideoDetailFragment::class.java, bundle)
                }


            }
        }


    }

    /**
     * Delivered on the main thread. For non-terminal statuses, the record is reloaded from the
     * database by taskId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatusEvent(event: DownloadStatusEvent) {
        println("onDownloadStatusEvent-->" + event.taskId + "  ,  " + event.status)
        when (event.status) {
            DownloadStatusEnum.START, DownloadStatusEnum.CHECKING, DownloadStatusEnum.READY, DownloadStatusEnum.LOADING, DownloadStatusEnum.BREAK, DownloadStatusEnum.SAVING, DownloadStatusEnum.MERGING, DownloadStatusEnum.CANCEL, DownloadStatusEnum.ERROR, DownloadStatusEnum.UNKNOWN, DownloadStatusEnum.RUNNING-> {
                val dbTask: DownloadRecord? =
                    DbQuery.where("taskId=?", event.taskId).findFirst(DownloadRecord::class.java)
                if (dbTask != null) {
                    // In the downloading tab, a START event for a task not yet tracked adds it to
                    // the map and to the end of the adapter, and saves it.
                    if (type == 0 && event.status == DownloadStatusEnum.START && !viewModel.downloadingRecords.contains(event.taskId)) {
                        viewModel.downloadingRecords[dbTask.taskId] = dbTask
                        adapter.add(dbTask)
                        adapter.notifyItemInserted(adapter.itemCount - 1)
                        dbTask.saveOrUpdate("taskId=?", event.taskId)
                    }
                    // Only tracked tasks get the new fileName and status and refresh their own
                    // view. Untracked ids are ignored.
                    var task = viewModel.downloadingRecords[dbTask.taskId]
                    task?.fileName = dbTask.fileName
                    task?.status = event.status.getCode()
                    task?.updateDownStatus()
                }


            }
            // The downloading tab drops the finished row and its map entry, and the downloaded tab
            // refetches its whole list to include it.
            DownloadStatusEnum.SUCCESS -> {
                if (type == 0) {
                    val index0 = adapter.items.indexOfFirst { it?.taskId == event.taskId }
                    if (index0 > -1) adapter.removeAt(index0)
                    viewModel.downloadingRecords.remove(event.taskId)

                    //刷新空视图
                    if (adapter.itemCount <= 0) {
                        loadSir.showEmpty()
                    }
                }
                if (type == 1) {
                    reloadData(true)
                }

            }
            // Only the map entry is dropped here. Adapter rows are removed elsewhere, for example
            // by the menu delete.
            DownloadStatusEnum.DELETED -> {
                viewModel.downloadingRecords.remove(event.taskId)
                //刷新空视图
                if (adapter.itemCount <= 0) {
                    loadSir.showEmpty()
                }
            }
            else -> {}
        }
    }

    /**
     * Sticky delivery hands over the last progress event as soon as the fragment subscribes.
     * Progress applies only to tasks tracked in downloadingRecords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onProgressEvent(event: DownloadProgressEvent) {
        if (StringUtils.isNotEmpty(event.taskId)) {
            val task = viewModel.downloadingRecords[event.taskId] ?: return
            task.updateProgress(event.progress)
        }
    }
}
