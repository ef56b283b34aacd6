/*
 * Drives the local home tab: a horizontal row of tool shortcuts, a search box that opens a web
 * page, an entry to a password-guarded private space, and a paged list of recently opened files.
 * Initial setup wires data binding, the LoadSir wrapper and both adapters before any load is
 * triggered. The recent list is loaded through viewModel.getFileHistory and its results come back
 * through historyResult, where bindRefreshResult fills the adapter or shows the empty state.
 * Opening a recent file or the private space first asks for the password when a hash is stored in
 * AppSettings. EventBus clear and private-space events reload the list from the first page.
 */
package com.renberex.app.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.getAppViewModel
import com.renberex.app.adapter.IndexLocalRecentAdapter
import com.renberex.app.adapter.IndexLocalToolsAdapter
import com.renberex.app.databinding.FragmentIndexLocalBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.loadCallBack.EmptyCallbackCenter
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.MediaTypeUtil
import com.renberex.app.utils.ShareUtils
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.IndexLocalViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.kingja.loadsir.core.LoadService
import titlebar.TitleBarUtils
import toast.ToastUtils2
import java.io.File
import app.ui.config.MenuPresets
import app.ui.config.PathConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import event.ClearEvent
import event.PrivateSpaceEvent
import listener.FragmentListener

/**
 * 首页-本地
 */
class IndexLocalFragment : AppVmDbFragment<IndexLocalViewModel, FragmentIndexLocalBinding>(),FragmentListener {
    /**
     * Assigned in initView by wrapping rvRecent, so createObserver's callback and later loads rely
     * on initView having run first.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Both adapters are created lazily on first access through the delegated properties below.
     */
    private val toolsAdapterLazy = lazy { IndexLocalToolsAdapter() }
    private val recentAdapterLazy = lazy { IndexLocalRecentAdapter() }

    private val toolsAdapter by toolsAdapterLazy
    private val recentAdapter: IndexLocalRecentAdapter by recentAdapterLazy

    /**
     * Each emitted state is handed to bindRefreshResult together with the adapter, LoadSir and
     * list; the trailing lambda switches the list to the empty callback.
     */
    override fun createObserver() {
        viewModel.historyResult.observe(this) { state ->
            bindRefreshResult(state, recentAdapter, loadSir, mDatabind.rvRecent) {
                loadSir.showCallback(EmptyCallbackCenter::class.java)
            }
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.localViewModel = viewModel
        mDatabind.appViewModel = getAppViewModel()
        mDatabind.listener=this
        // Retrying from a LoadSir state page reloads from the first page.
        loadSir = mDatabind.rvRecent.wrapWithLoadSir {
            loadData(true)
        }

        TitleBarUtils.initStatusBar(mDatabind.sbvView)

        initTool()
        initRecentAdapter()
        // The empty state is shown up front, so the list area stays empty until a load result
        // arrives.
        loadSir.showCallback(EmptyCallbackCenter::class.java)

        //历史记录点击跳转
        recentAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
            onRecentItemClick(adapter,view,position)

        }
        //搜索

        mDatabind.et1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Becomes true for any non-empty text, false for empty text, and null when the
                // Editable is null.
                viewModel.loading.value =  s?.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Delegates to onKeyEnter, whose return value decides whether the key event is consumed.
        mDatabind.et1.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener onKeyEnter(v,keyCode,event)

        }
    }

    override fun onSearch(){
        // The blank check reads the EditText directly, while the page arguments below come from
        // viewModel.searchText.
        if(StringUtils.isBlank(mDatabind.et1.text.toString())){
            ToastUtils2.show(mDatabind.et1.hint)
            return
        }
        // The search text is passed as both the title and the first WebPageArgs argument;
        // saveSearchHistory later keys its record on that title.
        openWebPage(WebPageArgs(viewModel.searchText.value, viewModel.searchText.value))
    }

    override fun onViewSpaceClick(){
        // A non-empty stored value means a password is set; the entered password is MD5-hashed and
        // compared with it, and only a match dismisses the dialog and opens PrivateSpaceFragment.
        if (!StringUtils.isEmpty(AppSettings.getSafePrivateSpace())) {
            DialogUtils.showPrivateSpacePasswordDialog(requireContext()) { dialog, password ->
                if (StringUtils.equals(HashUtil.md5(password), AppSettings.getSafePrivateSpace())) {
                    dialog.dismiss()
                    resolveFragmentKey().launch(PrivateSpaceFragment::class.java)
                } else {
                    ToastUtils2.show("密码错误,请重试!")
                    // On a mismatch the lambda returns true after the toast; on a match it
                    // dismisses the dialog itself and returns false.
                    return@showPrivateSpacePasswordDialog true
                }
                return@showPrivateSpacePasswordDialog false
            }
        } else {
            // With no stored hash the private space opens without a prompt.
            resolveFragmentKey().launch(PrivateSpaceFragment::class.java)
        }
    }


    /**
     * 初始化工具adapter
     */
    private fun initTool(){
        mDatabind.recyclerView.adapter = toolsAdapter
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Every tool item gets the wdp15 dimension as left and right spacing and no top spacing.
        mDatabind.recyclerView.addItemDecoration(object : UniversalItemDecoration() {
            override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                val config = UniversalItemDecoration.DecorationConfigBuilder()
                config.top = 0
                config.right = App.instance.resources.getDimension(R.dimen.wdp15).toInt()
                config.left = App.instance.resources.getDimension(R.dimen.wdp15).toInt()
                return config
            }
        })
        toolsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
            onToolItemClick(adapter,view,position)
        }
        toolsAdapter.submitList(MenuPresets.localToolsMenu.menus)

        // The safe-space directory is created when PathConfig supplies one, before its size is
        // measured.
        val dir = PathConfig.safeSpaceDir
        if (dir != null) {
            FileUtils.createOrExistsDir(dir)
        }
        val sizeUsed: Long = FileUtils.getLength(PathConfig.safeSpaceDir?.path)
        val sizeFree: Long = FileUtils.getFsAvailableSize(PathConfig.safeSpaceDir?.path)
        // Produces a "used/free" label, for example the formatted directory length, a slash, then
        // the free filesystem space.
        viewModel.sizeText.value = (StringUtils.formatSize(sizeUsed) + "/" + StringUtils.formatSize(sizeFree))
    }

    override fun onRetry() {
        loadData(true)
    }
    /**
     * 初始化历史记录adapter
     */
    private fun  initRecentAdapter(){
        mDatabind.rvRecent.adapter = recentAdapter
        mDatabind.rvRecent.layoutManager = LinearLayoutManager(mDatabind.rvRecent.context)
        // Pull-to-refresh is off, so the only paging trigger on this list is load-more.
        mDatabind.rvRecent.setPullRefreshEnabled(false)
        //加载更多监听设置
        mDatabind.rvRecent.setLoadingListener(object : XQuickRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                // false asks the view model for the next page rather than a reload.
                loadData(false)
            }
        })
        mDatabind.rvRecent.addItemDecoration(object : UniversalItemDecoration() {
            override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                val config = UniversalItemDecoration.DecorationConfigBuilder()
                config.top = 0
                // Each history row gets the wdp20 dimension as bottom spacing.
                config.bottom = App.instance.resources.getDimension(R.dimen.wdp20).toInt()
                return config
            }
        })
    }

    private fun onToolItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
    val item = adapter.getItem(position) as MenuItem?
    when (item?.menuCode) {
        0 -> resolveFragmentKey().launch(DownloadCenterFragment::class.java)
        // Codes 1 and 2 open the same history screen, preselecting tab index 2 and 1 respectively
        // through "_cur_tab_index".
        1 -> {
            resolveFragmentKey().launchWithArgs(BrowserHistoryFragment::class.java, Bundle().apply {
                putInt("_cur_tab_index", 2)
            })
        }
        2 -> {
            resolveFragmentKey().launchWithArgs(BrowserHistoryFragment::class.java, Bundle().apply {
                putInt("_cur_tab_index", 1)
            })
        }
        3 -> resolveFragmentKey().launch(CreateQrCodeFragment::class.java)
    }
}
    private fun onRecentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Guarded by the same hash check as onViewSpaceClick: with a password set, the file opens
        // only after a matching entry.
        if (!StringUtils.isEmpty(AppSettings.getSafePrivateSpace())) {
            DialogUtils.showPrivateSpacePasswordDialog(requireContext()) { dialog, password ->
                if (StringUtils.equals(HashUtil.md5(password), AppSettings.getSafePrivateSpace())) {
                    dialog.dismiss()
                    openRecentFile(adapter, position)
                } else {
                    ToastUtils2.show("密码错误,请重试!")
                    return@showPrivateSpacePasswordDialog true
                }
                return@showPrivateSpacePasswordDialog false
            }
        } else {
            openRecentFile(adapter, position)
        }
    }

    private fun openRecentFile(adapter: BaseQuickAdapter<*, *>, position: Int) {
            val mFile = adapter.getItem(position) as FileHistory?
            if (mFile?.ext == "mht") {
                val args = WebPageArgs(mFile!!.name, siteUrl = "file://" + mFile.path)
                resolveFragmentKey().launchWithArgs(WebPageFragment::class.java, args.toBundle())
            } else if (MediaTypeUtil.isSupportedExtension(mFile?.ext.toString())) {
                // Playback history is keyed by videoUrl equal to the file path, so reopening the
                // same file updates one row instead of adding another.
                var history = LitePal.where("videoUrl=?", mFile?.path.toString()).findFirst(VideoHistory::class.java)
                if (history == null) {
                    // A new local entry starts at position 0 with creation and update times set to
                    // now.
                    history = VideoHistory(
                        mFile?.name.toString(),
                        null,
                        null,
                        null,
                        mFile?.path.toString(),
                        null,
                        null,
                        0,
                        MediaTypeUtil.getVideoType(mFile?.path),
                        VideoSourceType.LOCAL.value,
                        "本地资源",
                        mFile?.name.toString(),
                        null,
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                    )
                } else {
                    history.updateTime = System.currentTimeMillis()
                }
                // saveOrUpdate uses the same videoUrl condition as the lookup, updating the
                // existing row or inserting the new one.
                history.saveOrUpdate("videoUrl=?", mFile?.path.toString())

                resolveFragmentKey().launchWithArgs(VideoDetailFragment::class.java, Bundle().apply {
                    putSerializable(
                        VideoDetailFragment.argsKey,
                        VideoArgs(
                            mFile?.name,
                            mFile?.path.toString(),
                            null,
                            null,
                            null,
                            null,
                            VideoSourceType.LOCAL.value,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "本地资源",
                            0L,
                            mFile?.timestamp?:System.currentTimeMillis()
                        )
                    )
                })
            }else{
                // When mFile is null, the path and extension become the string "null" through
                // toString.
                val intent = Intent(Intent.ACTION_VIEW)

                intent.setDataAndType(
                    UriUtils.file2Uri(File(mFile?.path.toString())),
                    ShareUtils.getMimeType(mFile?.ext.toString())
                )
                // New-task and read/write URI grant flags let the receiving app open the content
                // URI from UriUtils.file2Uri.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                try {
                    // When no activity resolves, a toast is shown instead of starting the intent;
                    // an ActivityNotFoundException thrown anyway is swallowed.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        ToastUtils2.show("没有找到可打开软件")
                    }
                } catch (ignored: ActivityNotFoundException) {
                }
            }
    }


    /**
     * true requests the first page and replaces the list; false appends the next page. Results
     * arrive through historyResult.
     */
    fun loadData(isRefresh: Boolean){
        viewModel.getFileHistory(isRefresh)
    }

    private fun openWebPage(args: WebPageArgs) {
        // The keyboard is hidden before the history write and navigation.
        KeyboardUtils.hideSoftInput(mDatabind.et1)
        saveSearchHistory(args)
        resolveFragmentKey().launchWithArgs(WebPageFragment::class.java, args.toBundle())
    }

    private fun onKeyEnter(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of Enter starts a search and consumes it; Enter key-down and all other
        // keys return false.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
            onSearch()
            return true
        }
        return false
    }

    private fun saveSearchHistory(args: WebPageArgs) {
        // Records are matched by keyword equal to the page title, giving one row per distinct
        // search term.
        var history = LitePal.where("keyword = ?", args.title).findFirst(SearchHistory::class.java)
        if (history == null) {
            history = SearchHistory(
                keyword = args.title,
                siteName = args.siteName,
                siteUrl = args.siteUrl,
                siteIcon = args.siteIcon,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis(),
                searchCount = 1
            )
        } else {
            // A repeat search increments the counter, e.g. a keyword searched 3 times becomes 4,
            // and refreshes updateTime; first searches start at 1.
            history.searchCount = history.searchCount + 1
            history.updateTime = System.currentTimeMillis()
        }
        history.saveOrUpdate("keyword = ?", args.title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClearHistory(event: ClearEvent) {
        // Only the "file" category reloads the recent list; other clear categories are ignored
        // here.
        if ("file" == event.category) {
            loadData(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFileChanged(event: PrivateSpaceEvent) {
        // Only events with type "_private_space" reload the list from the first page.
        if ("_private_space" == event.type) {
            loadData(true)
        }
    }


    override fun onClearSearch(){
        // Setting the text to empty clears the view-model value the search uses.
        viewModel.searchText.value=""
    }

}
