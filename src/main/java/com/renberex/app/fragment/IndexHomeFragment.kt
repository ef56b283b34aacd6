/*
 * Runs the home tab: on first lazy load it checks the stored user consent and shows consent
 * dialogs if it is missing. Once consent is given it logs in by refreshing the token or by device
 * login. It then starts view-model loads of app config, home config, search config, the good-site
 * list and subscription updates, whose observers fill three RecyclerView adapters, persist
 * settings in AppSettings and decide whether the daily-capped home popup ad appears. Common sites
 * can be added through a form dialog, bookmarks, the site list or a SiteEvent; each one goes to
 * the front of the five-column grid and into appViewModel.commonUseSites. Tab reselects are
 * throttled to 1.5 seconds, and subscription updates on resume to once a minute.
 */
package com.renberex.app.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.renberex.app.App
import com.renberex.app.BR
import com.renberex.app.R
import com.renberex.app.appViewModel
import com.renberex.app.activity.CommonWebViewActivity
import com.renberex.app.adapter.IndexAssiToolAdapter
import com.renberex.app.adapter.IndexGoodSiteAdapter
import com.renberex.app.adapter.IndexSearchLabelAdapter
import com.renberex.app.databinding.FragmentIndexHomeBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.IndexHomeViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.widget.titlebar.TitleBar
import titlebar.TitleBarUtils
import toast.ToastUtils2
import event.AppEvent
import event.SiteEvent
import db.DbQuery
import handler.FragmentLifecycle
import app.ui.config.MenuPresets
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexHomeFragment : AppVmDbFragment<IndexHomeViewModel, FragmentIndexHomeBinding>(), FragmentLifecycle {
    private val mGoodSiteAdapter: IndexGoodSiteAdapter by lazy { IndexGoodSiteAdapter() }

    private val mAssiToolAdapter: IndexAssiToolAdapter by lazy { IndexAssiToolAdapter() }
    private val mIndexSearchLabelAdapter: IndexSearchLabelAdapter by lazy { IndexSearchLabelAdapter() }
    /**
     * Set in onPause and cleared at the end of onResume, so the subscription check in onResume
     * runs only when the fragment comes back from a pause and not on its first resume.
     */
    private var paused = false
    /**
     * Time in milliseconds of the last reload started by onTabReselected; it starts at zero, so
     * the first reselect always passes the 1500 ms gate.
     */
    private var lastReloadTime = 0L


    /**
     * Entry point once consent exists. A logged-in user with an expired token gets a refresh
     * before loadData; a valid token loads at once; a guest goes through deviceLogin. In every
     * failure callback loadingState is set to true, which matches what loadData sets when a load
     * fails. The init event and the start analytics event are posted whichever login branch runs.
     */
    private fun afterAgree() {
        if (AccountUtil.getInstance().isLoggedIn()) {
            if (AccountUtil.getInstance().isTokenExpired()) {
                appViewModel.refreshToken({ loadData(true) }) {
                    mViewModel.loadingState.value = true
                }
            } else { // 未过期
                loadData(true)
            }
        } else {
            deviceLogin()
        }
        EventBus.getDefault().post(AppEvent(AppEvent.TYPE_INIT))
        MobclickAgent.onEvent(requireContext(), "start_app")
    }

    /**
     * Does nothing unless consent has been saved, so any caller must store the permission before
     * calling this, as the consent dialog's agree path does.
     */
    private fun deviceLogin() {
        if (AppSettings.userPermission) {
            appViewModel.deviceLogin({ loadData(true) }) {
                mViewModel.loadingState.value = true
            }
        }
    }

    /**
     * Dispatches on the tapped item's menuCode, from 0 to 4: site list, bookmarks (history tab 1),
     * private space, video history (history tab 2) and downloads. A null item or any other code
     * falls through the when and does nothing.
     */
    private fun onToolMenuClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when ((adapter.getItem(position) as MenuItem?)?.menuCode) {
            0 -> {
                MobclickAgent.onEvent(requireContext(), "index_tool", "sites")
                resolveFragmentKey().launch(
                    WebSiteFragment::class.java
                )
            }
            1 -> {
                MobclickAgent.onEvent(requireContext(), "index_tool", "bookmark")
                resolveFragmentKey().launchWithArgs(
                    BrowserHistoryFragment::class.java,
                    Bundle().apply {
                        putInt("_cur_tab_index", 1)
                    }
                )
            }
            2 -> {
                MobclickAgent.onEvent(requireContext(), "index_tool", "space")
                // A non-empty stored value means a private-space password is set; it holds a hash,
                // so the typed input is hashed with the same HashUtil before the comparison.
                if (StringUtils.isNotEmpty(AppSettings.getSafePrivateSpace())) {
                    DialogUtils.showPrivateSpacePasswordDialog(requireContext()) { dialog, input ->
                        val inputPassword = HashUtil.hash(input)
                        val safePassword = AppSettings.getSafePrivateSpace()
                        // The callback returns true after a mismatch and leaves the dialog open
                        // for another try. After a match it dismisses the dialog itself and
                        // returns false.
                        if (inputPassword == safePassword) {
                            dialog.dismiss()
                            resolveFragmentKey()
                                .launch(PrivateSpaceFragment::class.java)
                        } else {
                            ToastUtils2.show("密码错误,请重试!")
                            return@showPrivateSpacePasswordDialog true
                        }
                        return@showPrivateSpacePasswordDialog false
                    }
                } else {
                    resolveFragmentKey()
                        .launch(PrivateSpaceFragment::class.java)
                }
            }
            3 -> {
                MobclickAgent.onEvent(requireContext(), "index_tool", "vodhistory")
                resolveFragmentKey().launchWithArgs(
                    BrowserHistoryFragment::class.java,
                    Bundle().apply {
                        putInt("_cur_tab_index", 2)
                    }
                )
            }
            4 -> {
                MobclickAgent.onEvent(requireContext(), "index_tool", "download")
                resolveFragmentKey().launch(DownloadCenterFragment::class.java)
            }
        }
    }

    /**
     * The "more" placeholder that addGoodSite appends opens the full common-site page. Any other
     * tile opens a web page with site_name passed as both of the first two WebPageArgs values,
     * followed by the address and the icon.
     */
    private fun onGoodSiteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as SiteInfoBean?
        if (bean?.more_site == true) {
            resolveFragmentKey().launch(
                CommonUseSiteFragment::class.java
            )
        } else {
            val webSiteBean = adapter.getItem(position) as SiteInfoBean?
            MobclickAgent.onEvent(requireContext(), "index_goodsite", webSiteBean?.site_address)
            resolveFragmentKey().launchWithArgs(
                WebPageFragment::class.java,
                WebPageArgs(
                    webSiteBean?.site_name,
                    webSiteBean?.site_name,
                    webSiteBean?.site_address,
                    webSiteBean?.site_icon,
                ).toBundle()
            )
        }
    }

    /**
     * Keeps the grid at no more than ten tiles and puts the new site first. With ten tiles
     * [s0..s8, more], removing index 8 gives [s0..s7, more], and inserting at 0 gives [bean,
     * s0..s7, more], so index 9 is still the placeholder. If index 9 is a real site it is replaced
     * by a new "more" placeholder. Below ten tiles the bean is simply prepended.
     */
    private fun addGoodSite(bean: SiteInfoBean) {
        val itemCount = mGoodSiteAdapter.itemCount
        if (itemCount >= 10) {
            mGoodSiteAdapter.removeAt(8)
            mGoodSiteAdapter.add(0, bean)
            val moreSite = mGoodSiteAdapter.getItem(9)
            if (moreSite?.more_site == false) {
                mGoodSiteAdapter.removeAt(9)
                mGoodSiteAdapter.add(
                    SiteInfoBean(
                        site_icon = "res:///${R.drawable.ic_site_more}",
                        site_name = "更多", more_site = true,
                    )
                )
            }
        } else {
            mGoodSiteAdapter.add(0, bean)
        }
        MobclickAgent.onEvent(requireContext(), "commonuse_success")
        // The shared list may still be null if initView had nothing to add to, so it is created
        // here before the bean is appended.
        if (appViewModel.commonUseSites.value == null) {
            appViewModel.commonUseSites.value = arrayListOf()
        }
        appViewModel.commonUseSites.value?.add(bean)
    }

    /**
     * Full-screen form that asks for a name and an address. Both fields must be non-empty; the
     * first empty one shows its own hint as a toast and keeps the dialog open. A valid entry gets
     * the default icon and the user_site flag, goes into the grid through addGoodSite, is saved
     * with bean.save() and closes the dialog.
     */
    private fun showAddCommonDialog() {
        FullScreenDialog.build(
            object : OnBindView<FullScreenDialog>(R.layout.dialog_add_common_use_site) {
                override fun onBind(dialog: FullScreenDialog?, contentView: View?) {
                    val titleBarView = contentView?.findViewById<TitleBar>(R.id.tb_bar)
                    if (titleBarView != null) {
                        TitleBarUtils.initTitleBar(titleBarView, "添加常用", onBackClick = {
                            dialog?.dismiss()
                        })
                    }
                    val et1 = contentView?.findViewById<TextView>(R.id.et_1)
                    val et2 = contentView?.findViewById<TextView>(R.id.et_2)
                    val confirmBtn = contentView?.findViewById<TextView>(R.id.tv_btn_1)
                    confirmBtn?.setOnClickListener {
                        if (StringUtils.isEmpty(et1?.text.toString())) {
                            ToastUtils2.show(et1?.hint)
                            return@setOnClickListener
                        }
                        if (StringUtils.isEmpty(et2?.text.toString())) {
                            ToastUtils2.show(et2?.hint)
                            return@setOnClickListener
                        }
                        val bean = SiteInfoBean(
                            site_name = et1?.text.toString(),
                            site_address = et2?.text.toString(),
                            site_icon = "res:///${R.drawable.ic_site_default}",
                            user_site = true,
                        )
                        addGoodSite(bean)
                        bean.save()
                        dialog?.dismiss()
                    }
                }
            }
        ).setDialogLifecycleCallback(object : DialogLifecycleCallback<FullScreenDialog>() {
            override fun onShow(dialog: FullScreenDialog) {
                onAddCommonDialogShown(dialog)
            }
        }).show()

    }

    /**
     * Called from the dialog's onShow lifecycle callback, so the analytics event counts dialogs
     * that actually appeared, not taps.
     */
    private fun onAddCommonDialogShown(dialog: FullScreenDialog) {
        MobclickAgent.onEvent(requireContext(), "commonuse_pop")
    }

    /**
     * 1.5 秒内不重复刷新
     **/
    override fun onTabReselected() {
        // lastReloadTime starts at 0, so the first reselect always loads. Later ones within 1500
        // ms of the last load are ignored.
        if (System.currentTimeMillis() - lastReloadTime > 1500) {
            loadData(true)
            lastReloadTime = System.currentTimeMillis()
        }
    }

    /**
     * Fires app, home and search config loads and the subscription load without waiting on each
     * other. Only the good-site load is chained: it starts after the search config succeeds.
     * loadingState becomes false only when both succeed and true if either fails. selectedId is
     * stamped with the current time, and onResume uses it as the time of the last subscription
     * refresh.
     */
    fun loadData(isRefresh: Boolean) {
        mViewModel.loadAppConfig()
        mViewModel.loadHomeConfig()
        mViewModel.loadSearchConfig {
            if (it) {
                mViewModel.loadGoodSite {
                    if (it) {
                        mViewModel.loadingState.value = false
                    } else {
                        mViewModel.loadingState.value = true
                    }
                }
            } else {
                mViewModel.loadingState.value = true
            }
        }
        mViewModel.loadSubscribeLatestUpdate()
        mViewModel.selectedId = System.currentTimeMillis()
    }

    /**
     * Registers LiveData observers with the fragment as owner, so each handler runs on the main
     * thread while the fragment is at least started.
     */
    override fun createObserver() {
        mViewModel.apply {
            appConfig.observe(this@IndexHomeFragment) {
                // The config is saved first, because the hot-keyword refresh below reads it back
                // from AppSettings.appConfig and not from the observed value.
                AppSettings.saveAppConfig(it)
                val adRecord = AppSettings.adRecord
                // Copies the server's free-count for the ad router into the stored ad record and
                // saves the whole record back.
                adRecord.router.freeCount = it.advideo_free_count
                AppSettings.saveAdRecord(adRecord)
                // 再刷一下热词
                mIndexSearchLabelAdapter.submitList(AppSettings.appConfig?.hot_search_keywords)
            }
            siteList.observe(this@IndexHomeFragment) {
                mGoodSiteAdapter.submitList(it.list)
            }
            homeConfig.observe(this@IndexHomeFragment) {
                // The popup's show count is kept per day and per popup id. For example, with
                // daily_display_count = 2 and the same id on the same day, the third load raises
                // showCount to 3, which is over the cap, so autoShow stays false; the count of 3
                // is still saved. A new id or a new day resets showCount to 1 and shows the popup.
                var autoShow = false
                val homePopConfig = AppSettings.homePopConfig
                if (it.popup_config != null) {
                    // 比对数据
                    if (homePopConfig == null) { // 首次显示
                        autoShow = true
                        it.popup_config?.apply {
                            showCount = 1
                            lastShowTime = System.currentTimeMillis()
                            AppSettings.saveHomePopConfig(it.popup_config)
                        }
                    } else {
                        val sameDay = DateUtils.isSameDay(homePopConfig.lastShowTime)
                        if (sameDay) { // 同一天
                            if (it.popup_config?.popup_config_id == homePopConfig.popup_config_id) {
                                it.popup_config?.apply {
                                    showCount = homePopConfig.showCount + 1
                                    lastShowTime = System.currentTimeMillis()
                                    if (showCount <= daily_display_count) {
                                        autoShow = true
                                    }
                                    AppSettings.saveHomePopConfig(it.popup_config)
                                }
                            } else {
                                autoShow = true
                                it.popup_config?.apply {
                                    showCount = 1
                                    lastShowTime = System.currentTimeMillis()
                                    AppSettings.saveHomePopConfig(it.popup_config)
                                }
                            }
                        } else { // 不是同一天 则修改为第一天
                            autoShow = true
                            it.popup_config?.apply {
                                showCount = 1
                                lastShowTime = System.currentTimeMillis()
                                AppSettings.saveHomePopConfig(it.popup_config)
                            }
                        }
                    }
                    // 显示弹窗
                    if (autoShow && it.popup_config?.ad != null) {
                        DialogUtils.showHomeAdDialog(
                            it.popup_config,
                            { it1 ->
                                it1.dismiss()
                                // This action opens the ad's target_url inside the app's own web
                                // view activity.
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        CommonWebViewActivity::class.java
                                    ).apply {
                                        putExtra(
                                            CommonWebViewActivity.urlKey,
                                            it.popup_config?.ad?.target_url
                                        )
                                    }
                                )
                            },
                            { it1 ->
                                it1.dismiss()
                                // This action hands target_url to any app that handles a VIEW
                                // intent. Failures such as no matching activity are caught and
                                // printed, so the tap does nothing instead of crashing.
                                try {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    val url = it.popup_config?.ad?.target_url
                                    intent.data = Uri.parse(url)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.homeViewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        mDatabind.handler = this
        // Horizontal strip of hot search keywords, with a transparent right gap of wdp24 after
        // each chip.
        mDatabind.categoryList.apply {
            adapter = mIndexSearchLabelAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    return UniversalItemDecoration.DecorationConfigBuilder().apply {
                        decorationColor = Color.TRANSPARENT
                        right = requireContext().resources.getDimension(R.dimen.wdp24).toInt()
                    }
                }
            })
        }
        //加载常用站点 从数据库中取出来
        appViewModel.commonUseSites.value?.addAll(DbQuery.order("create_time desc").find(SiteInfoBean::class.java))
        mDatabind.bannerList.apply {
            adapter = mAssiToolAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    return UniversalItemDecoration.DecorationConfigBuilder().apply {
                        decorationColor = Color.TRANSPARENT
                        right = requireContext().resources.getDimension(R.dimen.wdp38).toInt()
                    }
                }
            })
        }
        mAssiToolAdapter.setOnItemClickListener { adapter, view, position -> onToolMenuClick(adapter, view, position) }
        mDatabind.gridList.run {
            adapter = mGoodSiteAdapter
            // Five columns with vertical scrolling turned off, so the ten-tile cap in addGoodSite
            // fills exactly two rows and the grid never scrolls on its own.
            layoutManager = object : GridLayoutManager(requireContext(), 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    return UniversalItemDecoration.DecorationConfigBuilder().apply {
                        decorationColor = Color.TRANSPARENT
                        top = requireContext().resources.getDimension(R.dimen.wdp16).toInt()
                        bottom = requireContext().resources.getDimension(R.dimen.wdp16).toInt()
                    }
                }
            })
        }
        mGoodSiteAdapter.setOnItemClickListener { adapter, view, position -> onGoodSiteClick(adapter, view, position) }
        mIndexSearchLabelAdapter.setOnItemClickListener { adapter, view, position -> onSearchKeywordClick(adapter, view, position) }
    }

    /**
     * Without saved consent, the first dialog gets three callbacks: agree, decline and open a
     * policy link. Agree reports the grant, saves the permission before deviceLogin (which would
     * otherwise return early) and starts the optional SDKs. Decline opens a second dialog whose
     * agree action is empty and whose decline reports the kill, finishes the activity and exits
     * the process. The tool menu and the cached keywords are submitted in every case.
     */
    override fun lazyLoadData() {
        if (AppSettings.userPermission) {
            afterAgree()
        } else {
            DialogUtils.showUserPermissionOneDialog({
                // 同意 初始化友盟
                UMConfigure.submitPolicyGrantResult(requireContext(), true)
                AppSettings.saveUserPermission(true)
                App.instance.initOptionalSdks()
                deviceLogin()
                it.dismiss()
            }, {
                // 第二个弹窗 不同意
                DialogUtils.showUserPermissionTwoDialog(
                    {
                        // 同意
                    },
                    {
                        // 不同意
                        MobclickAgent.onKillProcess(requireContext())
                        requireActivity().finish()
                        exitProcess(0)
                    }
                )
            }, {
                // The link callback receives the URL to show, and it is opened in the in-app web
                // view activity.
                startActivity(
                    Intent(requireContext(), CommonWebViewActivity::class.java).apply {
                        putExtra(CommonWebViewActivity.urlKey, it)
                    }
                )
            })
        }
        mAssiToolAdapter.submitList(MenuPresets.assistantToolsMenu.menus)
        // 显示最后缓存的 热词
        mIndexSearchLabelAdapter.submitList(AppSettings.appConfig?.hot_search_keywords)
    }

    /**
     * Does something only when the parent fragment is an AppMainFragment; under any other parent
     * the cast yields null and the call is skipped.
     */
    override fun onParentRefresh() {
        (this.parentFragment as? AppMainFragment)?.notifyHostWindow()
    }

    /**
     * Reloads only on login. A logout leaves the current content as it is.
     */
    override fun onLoginChanged(isLoggedIn: Boolean) {
        super.onLoginChanged(isLoggedIn)
        if (isLoggedIn) {
            loadData(true)
        }
    }

    /**
     * Delivered on the main thread, since both branches touch adapters or LiveData. An added site
     * is only placed in the grid and the shared list here; it is not saved. Other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodSiteEvent(event: SiteEvent) {
        when (event.type) {
            SiteEvent.TYPE_ADD ->
                addGoodSite(event.site)

            SiteEvent.TYPE_REFRESH -> {
                mViewModel.refreshSiteList()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (AccountUtil.getInstance().isLoggedIn() && paused) {
            val time = System.currentTimeMillis()
            // Reloads subscription updates only if more than 60 000 ms have passed since the last
            // stamp. For example, a resume 90 seconds after loadData triggers a load and a new
            // stamp, while one 30 seconds later does nothing.
            if (time - mViewModel.selectedId > 60 * 1000) {
                mViewModel.loadSubscribeLatestUpdate()
                mViewModel.selectedId = time
            }
        }
        paused = false
    }

    override fun openSearchEngine() {
        resolveFragmentKey().launch(
            SearchEngineFragment::class.java
        )
    }

    override fun onAddCommonSite() {
        MobclickAgent.onEvent(requireContext(), "ycindex_commonuse_custom")
        // The menu dialog is dismissed first. Code 0 shows the add form through runDelayed, so it
        // opens after the menu is gone. Codes 1 and 2 open bookmarks (tab 1) or the site list,
        // each with _add_common_use set to 1.
        DialogUtils.showBottomMenuListDialog(MenuPresets.addCommonMenu, { dialog, menuItem ->
            dialog.dismiss()
            when (menuItem.menuCode) {
                0 -> {
                    MobclickAgent.onEvent(requireContext(), "ycindex_commonuse_custom")
                    runDelayed { showAddCommonDialog() }
                }

                1 -> {
                    MobclickAgent.onEvent(requireContext(), "ycindex_commonuse_bookmark")
                    this@IndexHomeFragment.resolveFragmentKey().launchWithArgs(
                        BrowserHistoryFragment::class.java,
                        Bundle().apply {
                            putInt("_cur_tab_index", 1)
                            putInt("_add_common_use", 1)
                        }
                    )
                }

                2 -> {
                    MobclickAgent.onEvent(requireContext(), "ycindex_commonuse_sites")
                    this@IndexHomeFragment.resolveFragmentKey().launchWithArgs(
                        WebSiteFragment::class.java,
                        Bundle().apply {
                            putInt("_add_common_use", 1)
                        }
                    )
                }
            }
        })
    }


    /**
     * The tapped item is cast to String, so the keyword adapter must hold plain strings. The
     * keyword is passed as both WebPageArgs values.
     */
    private fun onSearchKeywordClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        MobclickAgent.onEvent(
            requireContext(),
            "index_search_keywords",
            adapter.getItem(position) as String
        )
        resolveFragmentKey().launchWithArgs(
            WebPageFragment::class.java,
            WebPageArgs(
                adapter.getItem(position) as String,
                adapter.getItem(position) as String
            ).toBundle()
        )
    }

    override fun openSearch() {
        MobclickAgent.onEvent(requireContext(), "search_box")
        resolveFragmentKey().launch(SearchIndexFragment::class.java)
    }

    /**
     * Once the server marks the update read, the cached info drops its unread flag, data binding
     * is told about unRead and descText, and the info is saved. The subscription center then opens
     * with clazz_type 0 for "route", 1 for "collection" and 2 for anything else, including a null
     * category, which toString turns into "null".
     */
    override fun onSubscribeClick() {
        mViewModel.markSubscribeRead {
            mViewModel.subscribeUpdateInfo.value?.apply {
                this.unRead = false
                // 通知数据绑定刷新
                notifyPropertyChanged(BR.unRead)
                notifyPropertyChanged(BR.descText)
            }
            AppSettings.saveSubscribeLatestUpdateInfo(mViewModel.subscribeUpdateInfo.value)
            resolveFragmentKey().launchWithArgs(
                SubscribeCenterFragment::class.java,
                Bundle().apply {
                    putInt(
                        "clazz_type",
                        if ("route" == mViewModel.subscribeUpdateInfo.value?.category_type.toString()) {
                            0
                        } else if ("collection" == mViewModel.subscribeUpdateInfo.value?.category_type.toString()) {
                            1
                        } else {
                            2
                        },
                    )
                }
            )
        }
        // Logged whether or not the markSubscribeRead callback has run yet.
        MobclickAgent.onEvent(requireContext(), "index_rss_click")
    }
}
