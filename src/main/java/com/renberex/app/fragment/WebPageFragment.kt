/*
 * Hosts one browser page, built around a WebPageView created in initView and attached to
 * flContainer with this fragment as its handler and host. The page to open comes from WebPageArgs:
 * a site URL is loaded directly, otherwise the title is loaded as a URL or sent to the configured
 * search site as an encoded query. The page view reports navigation, find, bookmark, icon and
 * image events through the overridden callbacks, which update the view model or launch other
 * fragments. A bottom-sheet tools menu dispatches by menu code to screenshot, find, save, video,
 * share and copy actions. For the multi-window switcher, the fragment registers with
 * MultiWindowManager in onCreate, leaves it on home click, and supplies bitmaps drawn by
 * captureWebView.
 */
package com.renberex.app.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.adapter.VideoFxAdapter
import com.renberex.app.adapter.WebToolsMenuAdapter
import com.renberex.app.appViewModel
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.DialogVideoFxBinding
import com.renberex.app.databinding.FragmentWebPageBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.WebImageBean
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.nav.annotation.MultiPage
import com.renberex.app.nav.annotation.Page
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.MultiWindowManager
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.WebPageViewModel
import com.renberex.app.widget.WebPageView
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.resolveFragmentKey
import titlebar.TitleBarUtils
import toast.ToastUtils2
import app.ui.config.MenuPresets
import app.ui.config.PathConfig
import app.navigation.ImageLoadListener
import app.navigation.NavTags
import app.navigation.TaggedPage
import host.WebPageHost
import u6.WebPageHandler
import clipboard.ClipboardUtils
import org.greenrobot.eventbus.EventBus
import event.AppEvent
import event.SaveFinishEvent
import db.DbQuery
import java.io.File
import java.net.URLEncoder

@MultiPage
@Page
class WebPageFragment(): BaseVmDbFragment<WebPageViewModel, FragmentWebPageBinding>(),
    TaggedPage, WebPageHandler, WebPageHost {
    companion object {
        /**
         * Bundle key under which the WebPageArgs are read, both in initView and in onRestoreState.
         */
        val key = "_web_args"
    }

    /**
     * Created in initView, so it is null in onCreate and every callback before view setup; most
     * uses go through ?. and do nothing then, but onMultiWindClick, getSnapshot and onRefreshClick
     * dereference it with !!.
     */
    private var webPage: WebPageView? = null
    /**
     * Cache for the multi-window snapshot: onMultiWindClick overwrites it on every call, while
     * getSnapshot only captures when it is null and otherwise returns the stored image.
     */
    private var screenshot: Bitmap? = null
    /**
     * Starts as "default" until setNavTag replaces it, and is sent to the activity alongside the
     * screenshot so the bitmap can be matched to this page.
     */
    private var navTag: String? = "default"

    override fun setNavTag(key: String?) {
        this.navTag = key
    }

    /**
     * Logs the current page URL, unregisters this page from MultiWindowManager (undoing the
     * addPage in onCreate), then switches to the main fragment's tag; the AppEvent posted here
     * uses TYPE_SHOW under the same account check that makes onCreate post TYPE_LOAD.
     */
    override fun onHomeClick() {
        MobclickAgent.onEvent(
            requireContext(),
            "browser_home",
            mapOf("sourceURL" to webPage?.pageUrl.toString())
        )
        MultiWindowManager.removePage(this)
        resolveFragmentKey().switchTo(NavTags.tagForClass(AppMainFragment::class.java), true)
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_SHOW, AppEvent.ACTION_BACK, AppEvent.POSITION_BROWSER))
        }
    }

    /**
     * Data-binding variables and the event handler are set before the page view exists, and
     * webPageArgs is assigned before attachTo and the load decision, because both the title shown
     * and the URL chosen are read from those arguments.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.appViewModel = appViewModel
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        mDatabind.eventHandler = this
        webPage = WebPageView(requireContext())
        arguments?.apply {
            // The as? cast turns a missing key or a value of another type into null instead of
            // throwing.
            webPage?.webPageArgs = getSerializable(key) as? WebPageArgs
            viewModel.title.value = webPage?.webPageArgs?.title
        }
        webPage?.attachTo(mDatabind.flContainer, this)
        // Picks what to load in three ways: a non-empty siteUrl is loaded as is; otherwise a title
        // that passes isUrl is loaded directly; otherwise the title is URL-encoded and appended to
        // the search site's url, so "kotlin flow" becomes "kotlin+flow" after that prefix.
        if (StringUtils.isEmpty(webPage?.webPageArgs?.siteUrl)) {
            if (StringUtils.isUrl(viewModel.title.value)) {
                webPage?.loadUrl(viewModel.title.value!!)
            } else {
                val searchSiteConfig = appViewModel.searchSiteConfig.value
                webPage?.loadUrl(
                    StringBuilder()
                        .append(searchSiteConfig?.url)
                        .append(URLEncoder.encode(viewModel.title.value.orEmpty(), "UTF-8"))
                        .toString()
                )
            }
        } else {
            webPage?.loadUrl(webPage?.webPageArgs?.siteUrl!!)
        }
        // Only afterTextChanged acts: the toolbar flag becomes true for any non-empty address text
        // and false once the field is cleared.
        mDatabind.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.toolbarVisible.value = s != null && s.isNotEmpty()
            }
        })
        // The text loaded on GO is read from viewModel.title rather than from v; non-URL text goes
        // to the search site as in initView, and every non-empty entry is also recorded by
        // saveSearchHistory, which keys on the args' title.
        mDatabind.et1.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val url = viewModel.title.value
                // For empty text nothing is loaded or recorded, but focus is still cleared and the
                // keyboard hidden.
                if (StringUtils.isNotEmpty(url)) {
                    if (StringUtils.isUrl(url)) {
                        webPage?.loadUrl(url!!)
                    } else {
                        val searchSiteConfig = appViewModel.searchSiteConfig.value
                        webPage?.loadUrl(
                            StringBuilder()
                                .append(searchSiteConfig?.url)
                                .append(URLEncoder.encode(url!!, "UTF-8"))
                                .toString()
                        )
                    }
                    saveSearchHistory(
                        WebPageArgs(
                            url,
                            url
                        )
                    )
                }
                v.clearFocus()
                KeyboardUtils.hideSoftInput(v)
            }
            // Returning true for every action id, not only GO, marks every editor action as
            // handled.
            true
        }
        // The icon tracks focus: the clear icon while the address is being edited, the refresh
        // icon otherwise; onRefreshClick branches on the same focus state to either clear the text
        // or reload.
        mDatabind.et1.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mDatabind.ivMore.setImageResource(R.drawable.ic_search_clear)
            } else {
                mDatabind.ivMore.setImageResource(R.drawable.ic_search_web_refresh)
            }
        }
        // In-page search uses viewModel.url as the query; match counts come back asynchronously
        // through onFindResult.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                webPage?.findAll(viewModel.url.value)
                v.clearFocus()
                KeyboardUtils.hideSoftInput(v)
            }
            true
        }
    }

    /**
     * Runs only when the bundle holds args under key; unlike initView's as?, a value of another
     * type here throws ClassCastException. The existing page view is detached, resumed and
     * attached again to flContainer before loading with the same three-way choice used in
     * initView.
     */
    override fun onRestoreState(bundle: Bundle?) {
        val webArgs = bundle?.getSerializable(key) as WebPageArgs?
        if (webArgs != null) {
            webPage?.webPageArgs = webArgs
            viewModel.title.value = webPage?.webPageArgs?.title
            webPage?.removeFromParentHelper()
            webPage?.resume()
            webPage?.attachTo(mDatabind.flContainer, this)
            if (StringUtils.isEmpty(webPage?.webPageArgs?.siteUrl)) {
                if (StringUtils.isUrl(viewModel.title.value)) {
                    webPage?.loadUrl(viewModel.title.value!!)
                } else {
                    val searchSiteConfig = appViewModel.searchSiteConfig.value
                    webPage?.loadUrl(
                        StringBuilder()
                            .append(searchSiteConfig?.url)
                            .append(URLEncoder.encode(viewModel.title.value.orEmpty(), "UTF-8"))
                            .toString()
                    )
                }
            } else {
                webPage?.loadUrl(webPage?.webPageArgs?.siteUrl!!)
            }
        }
    }

    override fun isLoaded(): Boolean {
        return false
    }

    override fun release() {
    }

    override fun createObserver() {
    }

    override fun initData() {
        setFullScreen(true)
    }

    fun setFullScreen(enabled: Boolean) {
    }

    override fun lazyLoadData() {

    }

    /**
     * Runs before initView, so webPage is still null; the page is registered with
     * MultiWindowManager here and removed again in onHomeClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiWindowManager.addPage(this)
        MobclickAgent.onEvent(requireContext(), "browser_pop")
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_LOAD, AppEvent.ACTION_BACK, AppEvent.POSITION_BROWSER))
        }
    }

    /**
     * destroy, resume and pause are forwarded to the page view so its web content follows the
     * fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        webPage?.destroy()
    }

    override fun onResume() {
        super.onResume()
        webPage?.resume()
    }

    override fun onPause() {
        super.onPause()
        webPage?.pause()
    }

    override fun createViewModel(): WebPageViewModel {
        return WebPageViewModel()
    }

    /**
     * The same pair of assignments runs in onPageFinished and onNavigationChanged: loading
     * receives whether back navigation is possible and refreshing whether forward navigation is
     * possible, so the bindings are refreshed on each navigation event.
     */
    override fun onPageStarted(url: String?) {
        viewModel.loading.value = webPage?.canGoBack()
        viewModel.refreshing.value = webPage?.canGoForward()
    }

    /**
     * Builds the tools menu: a five-column grid filled from the shared MenuPresets.webToolsMenu,
     * with a badge set on the item found by 6, the code whose click opens showVideoPopup. Because
     * the preset object is shared, the badge value is recomputed on every opening.
     */
    override fun onMenuClick() {
        MobclickAgent.onEvent(requireContext(), "browser_more")
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_web_tools_menu) {
            override fun onBind(dialog: BottomDialog, v: View) {
                // dialogImpl.imgTab is removed from its parent when present. The cast assumes that parent is
                // a ViewGroup.
                val tabView = dialog.dialogImpl.imgTab
                if (null != tabView) {
                    val tabParent = tabView.parent
                    (tabParent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                val rvList: RecyclerView = v.findViewById(R.id.rv_list)
                val adapter = WebToolsMenuAdapter()
                val menuItem = MenuPresets.findMenuItem(
                    MenuPresets.webToolsMenu,
                    6
                )
                if (null != menuItem) {
                    // The badge shows only when the page view exists and its video list is
                    // non-null and non-empty.
                    menuItem.showBudge =
                        null != webPage && null != webPage?.getVideoList() && webPage?.getVideoList()!!
                            .isNotEmpty()
                }
                adapter.submitList(MenuPresets.webToolsMenu.menus)
                rvList.adapter = adapter
                rvList.layoutManager = GridLayoutManager(v.context, 5)
                rvList.addItemDecoration(object :
                    UniversalItemDecoration() {
                    // Called per position, it builds an identical transparent 18-wdp margin on all
                    // four sides, so spacing is uniform no matter where an item sits.
                    override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                        val decorationConfigBuilder = UniversalItemDecoration.DecorationConfigBuilder()
                        decorationConfigBuilder.decorationColor = Color.TRANSPARENT
                        decorationConfigBuilder.left = App.instance.resources.getDimension(R.dimen.wdp18).toInt()
                        decorationConfigBuilder.right = App.instance.resources.getDimension(R.dimen.wdp18).toInt()
                        decorationConfigBuilder.top = App.instance.resources.getDimension(R.dimen.wdp18).toInt()
                        decorationConfigBuilder.bottom = App.instance.resources.getDimension(R.dimen.wdp18).toInt()
                        return decorationConfigBuilder
                    }
                })
                adapter.setOnItemClickListener { adapter, view, position ->
                    dialog.dismiss()
                    // Every click first dismisses the dialog via dismiss(). Codes not listed below do
                    // nothing further.
                    when (adapter.getItem(position)?.menuCode) {
                        // Screenshot: the earlier cache file is deleted, the page is captured with
                        // captureBitmap and written as PNG to a fixed name, so each capture
                        // replaces the last. The write completes before the viewer is launched
                        // through runDelayed with that path.
                        0 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_screenshot"
                            )
                            val imagePath = PathConfig.cacheDir.toString() +
                                    "/" + PathConfig.imageFolderName + "/" + "web_capture.cache"

                            FileUtils.deleteRecursiveChecked(imagePath)
                            val bitmap =
                                webPage?.captureBitmap()
                            ImageUtils.save(
                                bitmap,
                                imagePath,
                                Bitmap.CompressFormat.PNG
                            )
                            runDelayed {
                                resolveFragmentKey().launchWithArgs(
                                    CaptureViewerFragment::class.java,
                                    Bundle().apply {
                                        putString("_capturePath", imagePath)
                                        putString("_title", "网页截图")
                                    }
                                )
                            }
                        }

                        // Opens the page's own dialog through showPageDialog; nothing else happens
                        // here.
                        3 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_scan"
                            )
                            webPage?.showPageDialog()
                        }

                        5 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_bookmark"
                            )
                            resolveFragmentKey().launch(BrowserHistoryFragment::class.java)
                        }

                        // Logs the page URL with the event and shows a toast; no other action is
                        // taken.
                        9 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_report",
                                webPage?.pageUrl
                            )
                            dialog.dismiss()
                            ToastUtils2.show("举报成功")
                        }

                        // showVideoPopup shows nothing when the page reports no videos, so this
                        // code can end with only the log event.
                        6 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_pagevod"
                            )
                            showVideoPopup()
                        }

                        8 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_share"
                            )
                            dialog.dismiss()
                            webPage?.sharePage()
                        }

                        // Image mode: notifyImages starts the search, and the results arrive later
                        // in onImagesFound, which opens ImageListFragment.
                        4 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_imagemode"
                            )
                            webPage?.notifyImages()
                        }

                        // Opens a second menu from MenuPresets.pageSaveMenu: sub-code 0 saves an
                        // .mht archive and sub-code 1 prints a PDF, both into the offline_pages
                        // folder under safeSpaceDir.
                        2 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_savepage"
                            )
                            runDelayed {
                                DialogUtils.showBottomMenuListDialog(
                                    MenuPresets.pageSaveMenu,
                                    { dialog, menuItem ->
                                        dialog.dismiss()
                                        when (menuItem.menuCode) {
                                            0 -> {
                                                // The folder is created on demand; mkdirs also
                                                // creates any missing parents.
                                                val pathDir =
                                                    (PathConfig.safeSpaceDir?.path + File.separator +
                                                            "offline_pages")
                                                val file = File(pathDir)
                                                if (!file.exists()) {
                                                    file.mkdirs()
                                                }
                                                val title =
                                                    webPage?.agentWeb?.get()?.webCreator?.webView?.title
                                                // The file name joins the sanitized page title, a
                                                // compact current timestamp and the extension, so
                                                // repeated saves of the same page get distinct
                                                // names.
                                                val savePath =
                                                    (pathDir + File.separator + FileUtils.sanitizeFileName(
                                                        title
                                                    ) + DateUtils.formatNowCompact() + ".mht")
                                                // HtmlSaveFragment is opened only once saveArchive
                                                // calls back, and the finish event is posted 1200 ms
                                                // after that launch: an empty callback value posts
                                                // SaveFinishEvent(2, 2), any other value posts
                                                // SaveFinishEvent(1, 2).
                                                webPage?.saveArchive(savePath) {
                                                    openHtmlSaveFragment(savePath)
                                                    runDelayed(1200L) {
                                                        if (StringUtils.isEmpty(it)) {
                                                            EventBus.getDefault()
                                                                .post(
                                                                    SaveFinishEvent(
                                                                        2,
                                                                        2
                                                                    )
                                                                )
                                                        } else {
                                                            EventBus.getDefault()
                                                                .post(
                                                                    SaveFinishEvent(
                                                                        1,
                                                                        2
                                                                    )
                                                                )
                                                        }
                                                    }
                                                }
                                            }

                                            // Here the order is reversed: HtmlSaveFragment opens
                                            // first, and printing starts 1000 ms later with the
                                            // same sanitized title passed as the prefix; no
                                            // SaveFinishEvent is posted from this branch.
                                            1 -> {
                                                val title =
                                                    webPage?.agentWeb?.get()?.webCreator?.webView?.title
                                                val prefix = FileUtils.sanitizeFileName(title)
                                                val pathDir =
                                                    (PathConfig.safeSpaceDir?.path + File.separator +
                                                            "offline_pages")
                                                val file = File(pathDir)
                                                if (!file.exists()) {
                                                    file.mkdirs()
                                                }
                                                val savePath =
                                                    pathDir + File.separator + prefix + DateUtils.formatNowCompact() + ".pdf"
                                                openHtmlSaveFragment(savePath)
                                                runDelayed(1000L) {
                                                    webPage?.printToPdf(savePath, prefix)
                                                }
                                            }
                                        }
                                    })
                            }
                        }

                        // Find mode hides clContent and shows clTitle, and onCloseFindClick swaps
                        // them back and clears the highlights.
                        1 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_search"
                            )
                            mDatabind.clContent.visibility =
                                View.GONE
                            mDatabind.clTitle.visibility =
                                View.VISIBLE
                        }

                        // toString on a null url or title copies the text "null", as Kotlin's
                        // nullable toString returns that string.
                        7 -> {
                            MobclickAgent.onEvent(
                                context,
                                "browser_more_copy"
                            )
                            context?.apply {
                                ClipboardUtils.copy(
                                    this,
                                    webPage?.agentWeb?.get()?.webCreator?.webView?.url.toString(),
                                    webPage?.agentWeb?.get()?.webCreator?.webView?.title.toString()
                                )
                            }
                            ToastUtils2.show("链接复制成功")
                        }

                        else -> {
                        }
                    }
                }
                tvCancel.text = MenuPresets.webToolsMenu.cancelText
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onShow(dialog: BottomDialog) {
                MobclickAgent.onEvent(
                    context,
                    "browser_more_pop"
                )
            }
        }).show()
    }

    /**
     * Both save formats go through this launcher, passing the target file path under "_file_path".
     */
    private fun openHtmlSaveFragment(savePath: String?) {
        resolveFragmentKey().launchWithArgs(HtmlSaveFragment::class.java, Bundle().apply {
            putString("_file_path", savePath)
        })
    }

    /**
     * Shows the bottom sheet only when the page reports a non-empty video list; otherwise the call
     * does nothing.
     */
    fun showVideoPopup() {
        if (null != webPage?.getVideoList() && webPage?.getVideoList()!!
                .isNotEmpty()
        ) {
            val binding = DialogVideoFxBinding.inflate(LayoutInflater.from(context))
            BottomDialog(object :
                OnBindView<BottomDialog>(binding.root) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val tabView = dialog.dialogImpl.imgTab
                    if (null != tabView) {
                        val tabParent = tabView.parent
                        (tabParent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                    }
                    dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
                    val adapter = VideoFxAdapter()
                    binding.rvList.adapter = adapter
                    binding.rvList.layoutManager =
                        LinearLayoutManager(binding.rvList.context)
                    // The list is taken once at bind time, so videos the page finds while the
                    // sheet is open do not appear in it.
                    adapter.submitList(webPage?.getVideoList())
                    // A tap dismisses the sheet, logs, stores the item with its videoUrl as the
                    // match condition, and 100 ms later opens VideoDetailFragment with VideoArgs
                    // built from the item and tagged VideoSourceType.FIND.
                    adapter.setOnItemClickListener { adapter, v, position ->
                        var item = adapter.getItem(position)
                        dialog.dismiss()
                        MobclickAgent.onEvent(
                            requireContext(),
                            "browser_pagevod_play"
                        )
                        item?.saveOrUpdate("videoUrl=?", item?.videoUrl)
                        handler.postDelayed({
                            resolveFragmentKey().launchWithArgs(
                                VideoDetailFragment::class.java,
                                Bundle().apply {
                                    putSerializable(
                                        VideoDetailFragment.argsKey,
                                        item?.run {
                                            VideoArgs(
                                                videoTitle = videoName,
                                                videoUrl = videoUrl,
                                                videoSourceUrl = videoSourceUrl,
                                                videoSource = VideoSourceType.FIND.value,
                                                siteIcon = siteIcon,
                                                sourceName = sourceName,
                                                videoTime = createTime,
                                            )
                                        }
                                    )
                                })
                        }, 100L)
                    }
                    binding.tvBtn.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onShow(dialog: BottomDialog) {
                    MobclickAgent.onEvent(
                        requireContext(),
                        "browser_pagevod_pop"
                    )
                }
            }).show()
        }
    }

    /**
     * failed holds the bookmark state, set by onBookmarkChanged and by onPageFinished's lookup, so
     * this asks the page view for the opposite state; the !! requires one of those to have run
     * first.
     */
    override fun onCollectClick() {
        MobclickAgent.onEvent(requireContext(), "browser_collection")
        webPage?.setBookmarked(!viewModel.failed.value!!)
    }

    /**
     * One row per keyword: a first search inserts a count of 1 with equal create and update times;
     * later searches for the same text only raise the count and refresh updateTime, so "news"
     * entered three times leaves one row with count 3 and its first createTime.
     */
    private fun saveSearchHistory(webPageArgs: WebPageArgs) {
        var searchHistory =
            DbQuery.where("keyword = ?", webPageArgs.title)
                .findFirst(SearchHistory::class.java)
        if (null == searchHistory) {
            searchHistory = SearchHistory(
                webPageArgs.title,
                webPageArgs.siteName,
                webPageArgs.siteUrl,
                siteIcon = webPageArgs.siteIcon,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis(),
                searchCount = 1
            )
        } else {
            searchHistory.searchCount += 1
            searchHistory.updateTime = System.currentTimeMillis()
        }
        // The same keyword condition is used for lookup and saving, so the found row is updated
        // rather than duplicated.
        searchHistory.saveOrUpdate("keyword = ?", webPageArgs.title)
    }

    /**
     * Composes a bitmap of the whole fragment from three layers: the web view's visible content
     * shifted below the status bar, the status bar on top, and the bottom bar below the web view.
     */
    private fun captureWebView(
        webView: WebView,
        config: Bitmap.Config = Bitmap.Config.RGB_565
    ): Bitmap {
        // Sized to the root view; with the default RGB_565 there is no alpha channel and 2 bytes
        // per pixel, so a 1080×2400 root takes 5,184,000 bytes.
        val bitmap = Bitmap.createBitmap(
            mDatabind.root.width,
            mDatabind.root.height,
            config
        )
        val canvas = Canvas(bitmap)
        canvas.save()
        // The scroll offsets bring the visible part of the page to the origin, and the status bar
        // height moves it down; with scrollY 500 and a 60 px bar, content row 500 lands at y=60.
        canvas.translate(
            -webView.scrollX.toFloat(),
            -webView.scrollY.toFloat() + mDatabind.sbvView.height.toFloat()
        )
        webView.draw(canvas)
        canvas.restore()
        // Drawn after restore, so it sits at the untranslated origin over the top band left empty
        // for it.
        mDatabind.sbvView.draw(canvas)
        canvas.save()
        // With a 60 px status bar and a 1800 px web view, the bottom bar is drawn starting at
        // y=1860.
        canvas.translate(
            0f,
            webView.height.toFloat() + mDatabind.sbvView.height.toFloat()
        )
        mDatabind.clBottom.draw(canvas)
        canvas.restore()
        // Detaches the canvas so later drawing cannot touch the returned bitmap.
        canvas.setBitmap(null)
        return bitmap
    }

    override fun getPageContext(): Context {
        return requireContext()
    }

    override fun onShareClick() {
        MobclickAgent.onEvent(requireContext(), "browser_share")
        webPage?.sharePage()
    }

    /**
     * A null icon leaves the current ivShare image unchanged.
     */
    override fun onReceivedIcon(bitmap: Bitmap?) {
        bitmap?.apply {
            mDatabind.ivShare.setImageBitmap(bitmap)
        }
    }

    override fun onBackClick() {
        webPage?.goBack()
    }

    /**
     * The back event is consumed in every case; the page goes back only when it has history, so
     * back never leaves this fragment through this path.
     */
    override fun onBackPressed(): Boolean {
        if (webPage?.canGoBack() == true) {
            webPage?.goBack()
        }
        return true
    }

    /**
     * The bookmark state is stored in failed, the field onCollectClick negates and onPageFinished
     * refreshes.
     */
    override fun onBookmarkChanged(bookmarked: Boolean) {
        viewModel.failed.value = bookmarked
    }

    /**
     * Focus is dropped and the keyboard hidden 500 ms later, if it is showing; a fresh capture
     * then replaces the cached screenshot and is handed, with navTag, to the activity only when it
     * implements ImageLoadListener.
     */
    override fun onMultiWindClick() {
        if (mDatabind.et1.hasFocus()) {
            mDatabind.et1.clearFocus()
        }
        MobclickAgent.onEvent(requireContext(), "browser_minimize")
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            runDelayed(500L) {
                KeyboardUtils.hideSoftInput(mDatabind.et1)
            }
        }
        screenshot = captureWebView(
            webView = webPage!!.agentWeb!!.get().webCreator.webView
        )
        (requireActivity() as? ImageLoadListener)
            ?.onBitmapLoaded(navTag, screenshot)
    }

    override fun onHide() {

    }

    /**
     * Lazily captures on the first call; later calls return the cached bitmap until
     * onMultiWindClick replaces it.
     */
    override fun getSnapshot(): Bitmap? {
        if (null == screenshot) {
            screenshot = captureWebView(
                webView = webPage!!.agentWeb!!.get().webCreator.webView
            )
        }
        return screenshot
    }

    override fun getFragment(): Fragment {
        return this
    }

    override fun getNavTag(): String? {
        return navTag
    }

    /**
     * Besides the navigation flags, bookmark state is recomputed by an exact siteUrl match in
     * BookMarkHistory, and the address text is replaced with the loaded URL.
     */
    override fun onPageFinished(url: String) {
        viewModel.loading.value = webPage?.canGoBack()
        viewModel.refreshing.value = webPage?.canGoForward()
        viewModel.failed.value =
            DbQuery.isExist(BookMarkHistory::class.java, "siteUrl = ? ", url)
        viewModel.title.value = url
    }

    override fun onFindNext(next: Boolean) {
        webPage?.findNext(next)
    }

    /**
     * The match index is zero-based, so it is shifted by one for display: index 0 of 5 matches
     * shows "1/5".
     */
    override fun onFindResult(currentMatchIndex: Int, numberOfMatches: Int) {
        viewModel.subtitle.value =
            (currentMatchIndex + 1).toString() + "/" + numberOfMatches
    }

    /**
     * Launch is delayed 100 ms through the fragment's handler, as in the video popup's item click.
     */
    override fun openVideo(videoArgs: VideoArgs) {
        handler.postDelayed({
            resolveFragmentKey().launchWithArgs(
                VideoDetailFragment::class.java,
                Bundle().apply {
                    putSerializable(VideoDetailFragment.argsKey, videoArgs)
                })
        }, 100L)
    }

    override fun onCloseFindClick() {
        mDatabind.clContent.visibility =
            View.VISIBLE
        mDatabind.clTitle.visibility =
            View.GONE
        webPage?.agentWeb?.get()?.webCreator?.webView?.clearMatches()
    }

    override fun onForwardClick() {
        webPage?.goForward()
    }

    override fun onNavigationChanged() {
        viewModel.loading.value = webPage?.canGoBack()
        viewModel.refreshing.value = webPage?.canGoForward()
    }

    /**
     * While the address field has focus this clears the text and hides the toolbar; otherwise it
     * reloads pageUrl and shows the toolbar, matching the icon chosen by the focus listener.
     */
    override fun onRefreshClick() {
        if (mDatabind.et1.hasFocus()) {
            viewModel.title.value = ""
            viewModel.toolbarVisible.value = false
        } else {
            webPage?.loadUrl(webPage!!.pageUrl)
            viewModel.toolbarVisible.value = true
        }
    }

    /**
     * The launch is posted to the UI thread, so the fragment opens on the main thread whichever
     * thread delivers the images.
     */
    override fun onImagesFound(arrayList: ArrayList<WebImageBean>) {
        requireActivity().runOnUiThread {
            resolveFragmentKey().launchWithArgs(
                ImageListFragment::class.java,
                Bundle().apply {
                    putSerializable("_images", arrayList)
                })
        }
    }

}
