/*
 * Keeps a private folder of files copied in from the image picker or the file picker, with one
 * FileHistory database row per copied file, and shows those rows in a paged list. Each copy,
 * delete or clear changes both the folder and the database, then reloads the list through the view
 * model and posts a PrivateSpaceEvent. historyResult feeds the adapter and the load-state view.
 * Tapping an item opens it in one of three ways: a web page viewer, the in-app video detail
 * screen, or an external app.
 */
package com.renberex.app.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.donkingliang.imageselector.ImageSelectorActivity
import com.donkingliang.imageselector.entry.RequestConfig
import com.kongzue.dialogx.dialogs.BottomDialog
import com.renberex.app.R
import com.renberex.app.adapter.PrivateSpaceAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentPrivateSpaceBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.MediaTypeUtil
import com.renberex.app.utils.ShareUtils
import com.renberex.app.utils.runInBackground
import com.renberex.app.viewmodel.PrivateSpaceViewModel
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showEmpty
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.z.fileselectorlib.FileSelectorActivity
import com.z.fileselectorlib.Objects.FileInfo
import com.z.fileselectorlib.FileSelectorSettings
import com.z.fileselectorlib.FileSelectorTheme
import com.kingja.loadsir.core.LoadService
import titlebar.initStatusBar
import titlebar.initTitleBar
import toast.ToastUtils2
import app.ui.config.MenuPresets
import app.ui.config.PathConfig
import event.ClearEvent
import event.PrivateSpaceEvent
import db.DbQuery
import org.greenrobot.eventbus.EventBus
import proxy.PrivateSpaceProxy
import java.io.File

class PrivateSpaceFragment : BaseVmDbFragment<PrivateSpaceViewModel, FragmentPrivateSpaceBinding>(), PrivateSpaceProxy {

    /**
     * Assigned in initView. The observer and the delete handler both use it, so it must be set
     * before either runs.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mPrivateSpaceAdapter: PrivateSpaceAdapter by lazy { PrivateSpaceAdapter() }
    /**
     * These codes only go into the picker configurations. Results come back through the two
     * launchers below, not through these codes.
     */
    val imageRequestCode = 1001
    val fileRequestCode = 1002

    /**
     * Runs when the user confirms the clear menu. The event is posted straight away, while the
     * delete is still running in the background.
     */
    private fun refreshFromEvent() {
        runInBackground {
            resetFileHistory()
            // the list reloads once the rows are gone (a reload started beside the delete could read them)
            handler.post { requestData(true) }
        }
        EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
    }

    /**
     * Clears every FileHistory row, then clears the folder's contents. If safeSpaceDir is null,
     * only the database rows are removed.
     */
    private fun resetFileHistory() {
        DbQuery.deleteAll(FileHistory::class.java)
        PathConfig.safeSpaceDir?.let { FileUtils.deleteContents(it.path, false) }
        EventBus.getDefault().post(ClearEvent("file"))
    }

    /**
     * The launch input sets the maximum number of files to select; the import menu passes 8.
     */
    private val fileLauncher =
        registerForActivityResult(object : ActivityResultContract<Int, ArrayList<String>?>() {
            override fun createIntent(context: Context, input: Int): Intent {
                FileSelectorSettings()
                    .setRootPath(
                        FileSelectorSettings.getSystemRootPath()
                    ).setMaxFileSelect(
                        input
                    )
                    .setTitle("请选择文件")
                    .setFileTypesToSelect(
                        FileInfo.FileType.File,
                        FileInfo.FileType.Image,
                        FileInfo.FileType.Video,
                        FileInfo.FileType.Audio
                    )
                    .setFileListRequestCode(
                        fileRequestCode
                    ).setTheme(
                        FileSelectorTheme()
                            .setThemeColor("#926FFF")
                            .setTopToolBarTitleSize(
                                resources.getDimension(R.dimen.wdp36).toInt()
                            )
                            .setFileNameSize(
                                resources.getDimension(R.dimen.wdp24).toInt()
                            )
                    )
                return Intent( requireContext(), FileSelectorActivity::class.java)
            }

            // resultCode is not checked. A null intent, or an intent without the list, gives null,
            // and the callback below ignores null or empty results.
            override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<String>? {
                return intent?.getStringArrayListExtra(FileSelectorSettings.FILE_PATH_LIST_REQUEST)
            }
        }) { result: ArrayList<String>? ->
            if (!result.isNullOrEmpty()) {
                runInBackground {
                    for (file in result) {
                        val name: String = FileUtils.getFileName(file)

                        // The !! throws if safeSpaceDir is null.
                        FileUtils.copyFile(File(file), File(PathConfig.safeSpaceDir!!.path + "/" + name))
                        FileHistory(name,
                            PathConfig.safeSpaceDir!!.path + "/" + name,
                            FileUtils.formatFileSize(File(PathConfig.safeSpaceDir!!.path + "/" + name).length()),
                            MediaTypeUtil.getFileExtension(name),
                            DateUtils.formatNowDateTime(),
                            System.currentTimeMillis(),
                            "",
                            File(PathConfig.safeSpaceDir!!.path + "/" + name).length()).save()
                    }
                    // Reloads the list only after every file has been copied and saved, so the new
                    // rows are included.
                    requestData(true)
                    ToastUtils2.show("文件转存成功")
                    EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
                }
            }
        }

    /**
     * Builds a RequestConfig with the camera turned off and passes it under "key_config". The
     * picker returns the chosen paths under "select_result", and they are stored the same way as
     * in fileLauncher.
     */
    private val imageLauncher = registerForActivityResult(object : ActivityResultContract<Int, ArrayList<String>?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(requireContext(), ImageSelectorActivity::class.java)
            val config = RequestConfig().apply {
                requestCode = imageRequestCode
                useCamera = false
            }
            intent.putExtra("key_config", config)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<String>? {
            return intent?.getStringArrayListExtra("select_result")
        }
    }) { result: ArrayList<String>? ->
        if (!result.isNullOrEmpty()) {
            runInBackground {
                result.let {
                    for (file in it) {
                        val name: String = FileUtils.getFileName(file)
                        FileUtils.copyFile(File(file), File(PathConfig.safeSpaceDir!!.path + "/" + name))
                        FileHistory(
                            name,
                            PathConfig.safeSpaceDir!!.path + "/" + name,
                            FileUtils.formatFileSize(File(PathConfig.safeSpaceDir!!.path + "/" + name).length()),
                            MediaTypeUtil.getFileExtension(name),
                            DateUtils.formatNowDateTime(),
                            System.currentTimeMillis(),
                            "",
                            File(PathConfig.safeSpaceDir!!.path + "/" + name).length()
                        ).save()
                    }
                }
                requestData(true)
                ToastUtils2.show("文件转存成功")
                EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
            }
        }
    }

    /**
     * Menu codes: 0 opens the download center, 1 opens the import menu, 2 asks to confirm a clear,
     * 3 sets the password. Each branch closes the grid dialog first.
     */
    override fun onMenuMoreClick() {
        DialogUtils.showBottomMenuGridDialog(MenuPresets.privateSpaceMenu, 4, { dialog: BottomDialog, item: MenuItem ->
            when (item.menuCode) {
                0 -> {
                    dialog.dismiss()
                    resolveFragmentKey().launch(DownloadCenterFragment::class.java)
                }
                1 -> {
                    dialog.dismiss()
                    // Import menu code 0 picks images; any other code picks files. Both allow up
                    // to 8 at once.
                    DialogUtils.showBottomMenuListDialog(MenuPresets.importMenu, { dialogSub: BottomDialog, menuItem: MenuItem ->
                        when (menuItem.menuCode) {
                            0 -> {
                                imageLauncher.launch(8)
                            }
                            else -> {
                                fileLauncher.launch(8)
                            }
                        }
                        dialogSub.dismiss()
                    })
                }
                2 -> {
                    dialog.dismiss()
                    // Only code 0 clears and closes the dialog. Any other item leaves the dialog
                    // open.
                    DialogUtils.showBottomMenuListDialog(MenuPresets.confirmClearMenu, { confirmDialog, menuItem ->
                        when (menuItem.menuCode) {
                            0 -> {
                                refreshFromEvent()
                                confirmDialog.dismiss()
                            }
                        }
                    }
                    )
                }
                3 -> {
                    dialog.dismiss()
                DialogUtils.showPrivateSpacePasswordDialog(requireContext()) { pinDialog, pwd ->
                    pinDialog.dismiss()
                    // Only the digest of the PIN is saved, never the text that was typed.
                    val digest: String = HashUtil.stringToMD5(pwd)
                    AppSettings.saveSafePrivateSpace(digest)
                    false
                }
                }

            }
        })
    }




    /**
     * true reloads from the start; false loads the next page and is called by onLoadMore.
     */
    fun requestData(isRefresh: Boolean) =viewModel.getFileHistory(isRefresh)

   override fun createObserver() {

        // bindRefreshResult decides, from each result, whether to refresh or append the adapter
        // and which loadSir state to show.
        viewModel.historyResult.observe(this, Observer {
            bindRefreshResult(it, mPrivateSpaceAdapter, loadSir, mDatabind.rvList)
        })



    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel=viewModel
        mDatabind.proxy=this
        mDatabind.sbvView.initStatusBar()
        // The back action on the title bar pops this fragment.
        mDatabind.tbBar.initTitleBar(viewModel.title.value) {
          resolveFragmentKey().pop()
        }
        mDatabind.rvList.apply {
            // The retry callback of the load-state view reloads from the start.
            loadSir = this.wrapWithLoadSir {
                requestData(true)
            }
            loadSir.showLoading()
            adapter = mPrivateSpaceAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off, so onRefresh is empty. Full reloads come from retry,
            // onPageShown and onRestoreState.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    requestData(false)
                }
            })
        }
        // The more button on a row opens a menu: code 0 shares the file, code 1 deletes it.
        mPrivateSpaceAdapter.addOnItemChildClickListener(R.id.iv_opt_1) { adapter, view, position ->
            DialogUtils.showBottomMenuListDialog(MenuPresets.itemMoreMenu, { bottomDialog: BottomDialog, item: MenuItem ->
                val model = adapter.getItem(position)
                when (item.menuCode) {
                    0 -> {
                        bottomDialog.dismiss()
                        // images go through the image share intent, other files through ShareUtils
                        if (ImageUtils.isImage(model?.path)){
                            startActivity(IntentUtils.getShareImageIntent(model?.path))

                        } else {
                            ShareUtils.shareFile(requireContext(), File(model?.path))

                        }
                    }
                    1 -> {
                        // Deletes the file on disk, then the adapter row, then the database row.
                        // If the list is now empty, for example after deleting the only item, the
                        // empty view is shown.
                        FileUtils.deleteRecursiveChecked(model?.path)
                        mPrivateSpaceAdapter.removeAt(position)
                        model?.delete()
                        bottomDialog.dismiss()
                        if (mPrivateSpaceAdapter.getItemCount() <= 0) {
                            loadSir.showEmpty()
                        }
                        EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
                    }
                }
            })
        }
        mPrivateSpaceAdapter.setOnItemClickListener { _, _, position ->
            val model = mPrivateSpaceAdapter.getItem(position)
            if (model?.ext  == "mht") { //查看器
                WebPageArgs(
                    siteName = model!!.name,
                    siteUrl = "file://" + model.path
                ).apply {
                    resolveFragmentKey().launchWithArgs(
                        WebPageFragment::class.java,
                        this.toBundle()
                    )
                }
            } else {
                // Supported media uses a VideoHistory row keyed by videoUrl. The first open
                // creates it with createTime and updateTime both set to now; later opens only
                // update updateTime, and saveOrUpdate writes to the same key.
                if (MediaTypeUtil.isSupportedExtension(model?.ext.toString())) {
                    var history = DbQuery.where(
                        "videoUrl=?",
                        model?.path.toString()
                    ).findFirst(VideoHistory::class.java)
                    if (history == null) {
                        history = VideoHistory(
                            videoName = model?.name.toString(),
                            videoUrl = model?.path.toString(),
                            videoType = MediaTypeUtil.getVideoType(model?.path),
                            videoSource = VideoSourceType.LOCAL.value,
                            sourceName = "本地资源",
                            videoIntro = model?.name.toString(),
                            createTime = System.currentTimeMillis(),
                            updateTime = System.currentTimeMillis(),
                        )
                    } else history.updateTime = System.currentTimeMillis()
                    history.saveOrUpdate("videoUrl=?", model?.path.toString())
                    // videoTime falls back to the current time when the item has no timestamp.
                    val args = VideoArgs(
                        videoTitle = model?.name, videoUrl = model?.path.toString(),
                        videoSource = VideoSourceType.LOCAL.value, sourceName = "本地资源",
                        videoTime = model?.timestamp ?: System.currentTimeMillis()
                    )
                    resolveFragmentKey().launchWithArgs(VideoDetailFragment::class.java, Bundle().apply {
                        putSerializable(VideoDetailFragment.argsKey, args)
                    })
                } else {
                    // Any other file goes to an external viewer, using a URI from UriUtils and a
                    // MIME type looked up from the extension.
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri: Uri = UriUtils.file2Uri(File(model?.path.toString()))
                    val type = ShareUtils.getMimeType(model?.ext.toString())
                    intent.setDataAndType(uri, type)
                    // The grant flags let the receiving app read and write the URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    try {
                        // A toast is shown when no app can handle the intent.
                        // ActivityNotFoundException is caught and nothing else happens.
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            ToastUtils2.show("没有找到可打开软件")
                        }
                    } catch (exception: ActivityNotFoundException) {

                    }
                }
            }
        }

    }


    /**
     * Reloads each time the page is shown, so changes made on other screens appear.
     */
    override fun onPageShown() {
        requestData(true)
    }

    override fun onRestoreState(args: Bundle?) {
        requestData(true)
    }

}
