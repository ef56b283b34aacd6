/*
 * Drives the portrait video detail page: it hands the selected VideoArgs to the shared PIPManager
 * player, shows a horizontal action menu and a paged list of watch history, and keeps a subscribe
 * or bookmark button in step with server subscription data or local database rows. A video reaches
 * the page through the arguments bundle, a history row click, a PlayVideoEvent on the EventBus or
 * a restored state. These paths set mViewModel.videoArgs, and most of them then reload the
 * subscription state and play through updatePipVideo. Throughout, subscribedState true pairs with
 * the "+" labels and false with the done labels. Player callbacks from PIPManager feed analytics,
 * dialogs and page launches, while the lifecycle methods pause, resume and detach the shared
 * player.
 */
package com.renberex.app.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.getAppViewModel
import com.renberex.app.adapter.VideoDetailMenuAdapter
import com.renberex.app.adapter.VideoDetailRecordAdapter
import com.renberex.app.databinding.DialogSubscribeRecommed1Binding
import com.renberex.app.databinding.DialogSubscribeRecommedBinding
import com.renberex.app.databinding.DialogVideoSpeedBinding
import com.renberex.app.databinding.FragmentVideoDetailBinding
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.ChannelBookHistory
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.SubscribeStateBean
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.nav.annotation.SingleTaskPage
import com.renberex.app.pip.PIPCallback
import com.renberex.app.pip.PIPManager
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.StringUtils
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.ShareUtils
import com.renberex.app.viewmodel.VideoDetailViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView

import com.kingja.loadsir.core.LoadService
import titlebar.initStatusBar
import titlebar.initTitleBar

import toast.ToastUtils2

import app.ui.config.MenuPresets
import app.ui.config.PathConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.AppEvent
import event.CloseDialogEvent
import event.PlayVideoEvent
import event.SiteEvent

import presenter.VideoDetailPresenter

import db.DbQuery

import l6.DownloadHelper

/**
 * Serves as the PIPCallback that PIPManager is attached with in setupPipArgs, and as the
 * data-binding presenter whose click methods (onBookClick, onSourceClick, onToggleDescription and
 * others) the layout calls.
 */
@SingleTaskPage
class VideoDetailFragment : AppVmDbFragment<VideoDetailViewModel, FragmentVideoDetailBinding>(),
    PIPCallback, VideoDetailPresenter {
    companion object {
        /**
         * Bundle key for the serialized VideoArgs; setupPipArgs reads it from arguments and
         * onRestoreState only takes a saved bundle that contains it.
         */
        val argsKey = "_video_args"
        /**
         * Header map built once, holding only a User-Agent entry taken from PathConfig.userAgent.
         */
        val headers = hashMapOf(Pair("User-Agent", PathConfig.userAgent))

    }

    /**
     * Message code for the delayed collection-subscribe popup; the subscribeData observer
     * schedules it and handleMessage reacts to it.
     */
    private val rssPopWhat = 1

    private val mVideoDetailMenuAdapter by lazy {
        VideoDetailMenuAdapter()
    }

    private val mVideoDetailRecordAdapter by lazy {
        VideoDetailRecordAdapter()
    }

    /**
     * Assigned in initView by wrapping xrvList; the history observer passes it to
     * bindRefreshResult to switch between loading and result states.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Holds the most recent search sheet; it stays null until showVodSearch first runs, so the
     * dismiss calls use safe calls.
     */
    private var searchDialog : BottomDialog? = null

    /**
     * Order matters here: the adapters and listeners are wired first, then loading is shown, the
     * player and args are set up, and only then is the first page of history and subscription
     * state requested.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.presenter = this

        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar(backIcon = R.drawable.ic_back_white) {
            MobclickAgent.onEvent(requireContext(), "player_verscreen_back")
            // Shows the router subscribe tip at most once per day: refreshing is true only when
            // the last tip was not today, and subscribedState true means not yet subscribed;
            // showing it stores the time and clears the flag, so this press only closes the tip.
            if (mViewModel.refreshing && mViewModel.subscribedState.value == true) {
                val data = mViewModel.subscribeData.value
                if (data?.route_subscribe_info != null) {
                    showRouterSubscribeDialog()
                    AppSettings.saveSubscribeRouterTipTime(System.currentTimeMillis())
                    mViewModel.refreshing = false
                    return@initTitleBar
                }
            }
            if (PIPManager.getInstance().isFloating()) {
                // 悬浮窗状态下，直接返回
                resolveFragmentKey().showTopOfStack()
            } else {
                // Outside floating mode the page is popped and, for an account that is not a valid
                // type, a login prompt event is posted.
                resolveFragmentKey().pop()
                showLoginPrompt()
            }
        }

        // Re-check the description's expand state whenever its text changes
        mDatabind.tvText2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runDelayed(10L, MultiLineStateUpdater(this@VideoDetailFragment))
            }
        })

        // Example: if the tip was last stored yesterday, isSameDay is false and refreshing becomes
        // true; if it was stored today, refreshing stays false and no tip is shown on back.
        mViewModel.refreshing = !DateUtils.isSameDay(AppSettings.subscribeRouterTipTime)

        // The retry callback runs only later, once loadSir has been assigned, so it can refer to
        // loadSir itself; it shows loading again and reloads from the first page.
        loadSir = mDatabind.xrvList.wrapWithLoadSir {
            loadSir.showLoading()
            loadSubscribeState(true)
        }

        MobclickAgent.onEvent(requireContext(), "player_verscreen_view")
        mDatabind.rvList.apply {
            adapter = mVideoDetailMenuAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration(this))
            // Menu codes 0 to 4 map to share, screenshot, floating window, speed and line search;
            // a missing item returns early and any other code does nothing.
            mVideoDetailMenuAdapter.setOnItemClickListener { _, _, position ->
                val codeKey = mVideoDetailMenuAdapter.getItem(position)?.menuCode ?: return@setOnItemClickListener
                when (codeKey) {
                    0 -> {
                        val videoTitle = mViewModel.videoArgs.value?.videoTitle
                        // The text is the title and the URL on two lines; a null value prints as
                        // "null" through the string template.
                        ShareUtils.shareText(requireContext(), "$videoTitle\n${mViewModel.videoArgs.value?.videoUrl}")
                        MobclickAgent.onEvent(requireContext(), "player_verscreen_share")
                    }

                    1 -> {
                        val bitmap = PIPManager.getInstance().screenshot()
                        capture(bitmap)
                        MobclickAgent.onEvent(requireContext(), "player_verscreen_screenshot")
                    }

                    2 -> {
                        requestOverlayPermission()
                        MobclickAgent.onEvent(requireContext(), "player_verscreen_suspension")
                    }

                    3 -> {
                        showSpeedDialog()
                        MobclickAgent.onEvent(requireContext(), "player_verscreen_speed")
                    }

                    4 -> {
                        showVodSearch("")
                        MobclickAgent.onEvent(requireContext(), "player_verscreen_moreline")
                    }
                }
            }
            // The menu entries come from MenuPresets.videoDetailMenu, so the codes handled above
            // must match the menuCode values there.
            mVideoDetailMenuAdapter.submitList(MenuPresets.videoDetailMenu.menus)
        }

        mDatabind.xrvList.apply {
            adapter = mVideoDetailRecordAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off; only load-more is used, and it passes start=false, so only
            // the next history page is fetched and the subscription state is left alone.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {}
                override fun onLoadMore() {
                    loadSubscribeState(false)
                }
            })
            // A clicked history row gets a fresh updateTime and is saved keyed by videoUrl before
            // the list reloads from page one; the row's args then become the current video and are
            // played.
            mVideoDetailRecordAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position)
                val videoArgs = bean?.toVideoArgs()
                bean?.let {
                    bean.updateTime = System.currentTimeMillis()
                    bean.saveOrUpdate("videoUrl=?", videoArgs?.videoUrl)
                    loadSubscribeState(true)
                }
                mViewModel.videoArgs.value = videoArgs
                updatePipVideo(videoArgs)
            }
        }
        // Loading is shown before the first request so the list does not show empty content while
        // history loads.
        loadSir.showLoading()
        setupPipArgs()
        loadSubscribeState(true)
    }

    /**
     * Sets up the shared player for this page and reads the video args; it runs from initView and
     * again from onRestoreState.
     */
    private fun setupPipArgs() {
        // 初始化数据
        initData()
        // Clears the shared vodCache, so search tips that showVodSearch would find under an
        // earlier keyword are dropped.
        getAppViewModel().vodCache.clear()
        // Attaching happens before the args are read so that the player container is bound even
        // when no arguments exist.
        PIPManager.getInstance().attach(mDatabind.flVideo, this)
        arguments?.let {
            // The safe cast yields null when the key is missing or holds another type, leaving
            // videoArgs null.
            mViewModel.videoArgs.value = it.getSerializable(argsKey) as? VideoArgs
            // While the player is floating, initPlayer and playVideo are skipped, so the video
            // already playing in the floating window is left running.
            if(!PIPManager.getInstance().isFloating()) {
                PIPManager.getInstance().initPlayer()
                updatePipVideo(mViewModel.videoArgs.value)

            }
        }
    }

    /**
     * With start=false only the next history page is loaded; with start=true history restarts and
     * the subscribe button is refreshed, from the server for ROUTER, FIND and CHANNEL sources, or
     * from local data through updateUI for the rest.
     */
    fun loadSubscribeState(start:Boolean){
        mViewModel.loadHistory(start)
        if (start) {
            if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.ROUTER.value || mViewModel.videoArgs.value?.videoSource == VideoSourceType.FIND.value || mViewModel.videoArgs.value?.videoSource == VideoSourceType.CHANNEL.value) {
                // FIND videos are looked up as a "collection" by videoUrl; ROUTER and CHANNEL
                // videos as a "route" by videoVod; toString turns a null value into the text
                // "null".
                val map = ArrayMap<String, String>()
                if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.FIND.value) {
                    map.put("subscribe_type", "collection")
                    map.put("subscribe_type_value", mViewModel.videoArgs.value?.videoUrl.toString())
                } else {
                    map.put("subscribe_type", "route")
                    map.put("subscribe_type_value", mViewModel.videoArgs.value?.videoVod.toString())
                }
                mViewModel.subscribeDetail(map)
            } else {
                updateUI()
            }
        }
    }

    /**
     * Sets the subscribe button from local rows for sources with no server lookup, then fills the
     * title and info text; the subscribeData observer does the same job for server-backed sources.
     */
    private fun updateUI() {
        if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.ROUTER.value || mViewModel.videoArgs.value?.videoSource == VideoSourceType.CHANNEL.value) {
            val videoVod = mViewModel.videoArgs.value?.videoVod
            if (videoVod != null) {
                // A ChannelBookHistory row with the same videoVod counts as subscribed, which
                // gives subscribedState false and the done label.
                val find = DbQuery.isExist(ChannelBookHistory::class.java, "videoVod=?", videoVod)
                if (find) {
                    mViewModel.subscribedState.setValue(false)
                    mViewModel.subscribeText.value = "已订阅"
                } else {
                    mViewModel.subscribedState.setValue(true)
                    mViewModel.subscribeText.value = "+ 订阅"
                }
                mViewModel.loadingState.value = true
            } else {
                // Without a videoVod nothing can be looked up, so the button stays in its
                // subscribable state.
                mViewModel.subscribedState.value = true
                mViewModel.loadingState.value = true
            }
        } else if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.FIND.value) {
            // For FIND videos a saved SiteInfoBean with the same site host counts as already
            // added.
            val find = DbQuery.isExist(SiteInfoBean::class.java, "site_address = ?", mViewModel.videoArgs.value!!.siteHost.toString())
            if (find) {
                mViewModel.subscribeText.value = "已添加"
                mViewModel.subscribedState.setValue(false)
            } else {
                mViewModel.subscribeText.value = "+ 常用"
                mViewModel.subscribedState.setValue(true)
            }
            mViewModel.loadingState.value = true
        } else if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.DOWNLOAD.value || mViewModel.videoArgs.value?.videoSource == VideoSourceType.LOCAL.value) {
            // DOWNLOAD and LOCAL videos set loadingState false and leave the subscribe labels
            // untouched.
            mViewModel.loadingState.value = false
        }
        mViewModel.titleText.value = mViewModel.videoArgs.value?.videoTitle
        mViewModel.infoText.value = mViewModel.videoArgs.value?.videoTimeStr()
    }

    /**
     * Both observers are tied to this fragment's lifecycle; history results drive the list and
     * loadSir, and subscription data drives the button labels.
     */
    override fun createObserver() {
        mViewModel.historyResult.observe(this) { result ->
            bindRefreshResult(
                result,
                mVideoDetailRecordAdapter,
                loadSir,
                mDatabind.xrvList
            )
        }
        // Any one of the three infos with subscribe_status 1 marks the video as subscribed;
        // otherwise ROUTER and CHANNEL show the subscribe label and all other sources show the "+
        // 常用" label.
        mViewModel.subscribeData.observe(this) { data ->
            // A null bean reads like one whose infos are all null.
            if ((data?.collection_subscribe_info?.subscribe_status == 1) || (data?.route_subscribe_info?.subscribe_status == 1) || (data?.video_subscribe_info?.subscribe_status == 1)) {
                mViewModel.subscribedState.value = false
                mViewModel.subscribeText.value = "已订阅"
            } else {
                if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.ROUTER.value) {
                    mViewModel.subscribeText.value = "+ 订阅"
                } else {
                    if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.CHANNEL.value) {
                        mViewModel.subscribeText.value = "+ 订阅"
                    } else {
                        mViewModel.subscribeText.value = "+ 常用"
                    }
                }

                mViewModel.subscribedState.value = true
                // Only a collection status of exactly 0 schedules the popup; removing any pending
                // message first means repeated emissions leave a single popup due 20000 ms after
                // the latest one.
                if (data?.collection_subscribe_info?.subscribe_status == 0) {
                    handler.removeMessages(rssPopWhat)
                    handler.sendEmptyMessageDelayed(rssPopWhat, 20000L)
                }
            }
            mViewModel.loadingState.value = true
            mViewModel.titleText.value = mViewModel.videoArgs.value?.videoTitle
            mViewModel.infoText.value = mViewModel.videoArgs.value?.videoTimeStr()
        }
    }

    /**
     * Posts a TYPE_SHOW app event for an account that is not a valid type; it runs when the page
     * is left without floating.
     */
    private fun showLoginPrompt() {
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_SHOW, AppEvent.ACTION_BACK, AppEvent.POSITION_VIDEO_BACK))
        }
    }

    /**
     * Does nothing when already floating; otherwise it enters float, resumes playback, and posts a
     * TYPE_LOAD event for an account that is not a valid type.
     */
    private fun startPip() {
        if (PIPManager.getInstance().isFloating()) {
            return
        }
        PIPManager.getInstance().enterFloat()
        PIPManager.getInstance().resume()
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_LOAD, AppEvent.ACTION_BACK, AppEvent.POSITION_VIDEO_BACK))
        }
    }

    /**
     * Five seconds after a video with a non-empty URL starts, the view model is asked for a router
     * tip for that URL; the URL is read again when the delay ends, so a video switched in the
     * meantime is the one used.
     */
    private fun checkSameRouter() {
        if (StringUtils.isNotEmpty(mViewModel.videoArgs.value?.videoUrl)) {
            runDelayed(5000L) {
                mViewModel.showTipRouter(mViewModel.videoArgs.value?.videoUrl,
                    VodListSaver(this@VideoDetailFragment))
            }
        }
    }

    /**
     * Shown only when route info exists and its status is 0, which means not subscribed; otherwise
     * nothing happens and no pop event is logged.
     */
    private fun showRouterSubscribeDialog() {
        if (mViewModel.subscribeData.value?.route_subscribe_info != null && mViewModel.subscribeData.value?.route_subscribe_info?.subscribe_status == 0) {
            val binding = DialogSubscribeRecommedBinding.inflate(LayoutInflater.from(requireContext()))
            BottomDialog(object : OnBindView<BottomDialog>(binding.root) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // The sheet's own tab view is removed from its parent and the background made
                    // transparent, so only the inflated layout shows.
                    if (dialog.dialogImpl.imgTab != null) {
                        val viewParent = dialog.dialogImpl.imgTab.parent
                        (viewParent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                    }
                    dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
                    mViewModel.subscribeData.value?.route_subscribe_info?.let {
                        binding.textThree.text = it.route_name.toString()
                        binding.textFive.text = it.route_type.toString()
                        binding.textFour.text = it.latest_update_count.toString()
                        binding.textTwo.text = it.subscribe_recommend_text.toString()
                    }
                    binding.imageOne.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The callback object receives the dialog so it can act on it once the
                    // subscribe request answers.
                    binding.textOne.setOnClickListener {
                        val map = ArrayMap<String, String>()
                        map.put("subscribe_type", "route")
                        map.put(
                            "subscribe_type_value",
                            mViewModel.subscribeData.value?.route_subscribe_info?.route_type.toString())
                        mViewModel.subscribe(map, RouterSubscribeCallback(this@VideoDetailFragment, dialog))
                        MobclickAgent.onEvent(requireContext(), "moreline_rss_click")
                    }
                }
            }).show()
            MobclickAgent.onEvent(requireContext(), "moreline_rss_pop")
        }
    }

    /**
     * Portrait speed picker shown as a bottom sheet; onLandscapeChanged picks this or the
     * landscape variant.
     */
    private fun showSpeedDialog() {
        val binding = DialogVideoSpeedBinding.inflate(LayoutInflater.from(requireContext()))
        BottomDialog(SpeedDialog(binding, binding.getRoot())).show()
    }

    /**
     * Landscape speed picker shown as a side panel aligned right-center, with its width taken from
     * the wdp610 dimension.
     */
    private fun showVideoSpeedLand() {
        val binding = DialogVideoSpeedBinding.inflate(LayoutInflater.from(requireContext()))
        CustomDialog(LandSpeedDialog(binding, binding.root))
            .setWidth(resources.getDimension(R.dimen.wdp610).toInt())
            .setAlign(CustomDialog.ALIGN.RIGHT_CENTER)
            .show()
    }

    /**
     * Only rssPopWhat is handled here; other message codes are left to the base handler.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == rssPopWhat) {
            showVideoSubscribeDialog()
        }
    }

    /**
     * Collection subscribe popup shown 20 seconds after subscription data reports a collection
     * status of 0.
     */
    private fun showVideoSubscribeDialog() {
        val binding = DialogSubscribeRecommed1Binding.inflate(LayoutInflater.from(requireContext()))
        BottomDialog(object : OnBindView<BottomDialog>(binding.getRoot()) {
            override fun onBind(
                dialog: BottomDialog,
                v: View
            ) {
                if (dialog.dialogImpl.imgTab != null) {
                    val viewParent = dialog.dialogImpl.imgTab.parent
                    (viewParent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
                mViewModel.subscribeData.value?.collection_subscribe_info?.let {
                    binding.iconDraweeView.setImageURI(it.cover_image.toString())
                    binding.textThreeView.text = it.video_collection_title.toString()
                    // Tags are joined with no separator: ["A", "B"] becomes "AB", and an empty
                    // list gives an empty line.
                    var tag = ""
                    it.video_tag_list.forEach {
                        tag = tag + it
                    }
                    // The block has three lines: video type, joined tags, then the update time
                    // after its label.
                    binding.textFourView.text =
                        it.video_type + "\n" + tag + "\n更新时间:" + it.update_time
                }
                binding.imageOne.setOnClickListener { dialog.dismiss() }
                binding.buttonOneText.setOnClickListener {
                    val map = ArrayMap<String, String>()
                    map.put("subscribe_type", "collection")
                    map.put(
                        "subscribe_type_value",
                        mViewModel.subscribeData.value?.collection_subscribe_info?.video_collection_id.toString())
                    mViewModel.subscribe(map, VideoSubscribeCallback(this@VideoDetailFragment, dialog))
                    MobclickAgent.onEvent(requireContext(), "VideoCollection_rss_click")
                }
            }
        }).show()
        MobclickAgent.onEvent(requireContext(), "VideoCollection_rss_pop")
    }

    internal fun showVodSearch(
        keyword: String?
    ) {
        // vodCache is keyed by keyword.toString(), so a null keyword looks up "null". The
        // dialog is kept in searchDialog so PlayVideoEvent and CloseDialogEvent can dismiss it.
        val bottomDialog = RouterDialog(
            VideoRouterHostFragment().apply {
                arguments = Bundle().apply {
                    putString("_keyword", keyword)
                    val tip = getAppViewModel().vodCache[keyword.toString()]
                    if (tip != null) {
                        putSerializable("_first_tip", tip)
                    }
                }
            }
        )
        // The sheet is built around a VideoRouterHostFragment that carries the keyword and any
        // cached first tip in its arguments.
        searchDialog = BottomDialog(
            bottomDialog
        ).setAllowInterceptTouch(false).setDialogLifecycleCallback(VodSearchLifecycleCallback()).show()
    }
    /**
     * 请求悬浮窗权限
     */
    private fun requestOverlayPermission() {
        // Below API 23 no runtime check exists, so PiP starts at once; on 23 and above without the
        // permission the system settings page opens and onActivityResult continues.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(requireContext())) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireContext().packageName)
            )
            // Request code 10000 must match the check in onActivityResult.
            startActivityForResult(intent, 10000)
        } else {
            startPip()
        }
    }

    /**
     * 更新 PIP 视频
     */
    private fun updatePipVideo(videoArgs: VideoArgs?) {
        // Each newly played video also schedules the delayed router tip check.
        PIPManager.getInstance().playVideo(videoArgs)
        checkSameRouter()
    }


    /**
     * Saves the bitmap and opens CaptureViewerFragment on it, passing the file path and a title.
     */
    private fun capture(bitmap: Bitmap?) {
        // The name comes from hashing DateUtils.currentMinute, so two captures that get the same
        // value share one path.
        val capturePath = PathConfig.captureDir + "/" + HashUtil.hash(DateUtils.currentMinute) + ".cache"
        // Any earlier file at that path is deleted first, so the new save replaces it.
        FileUtils.deleteRecursiveChecked(capturePath)
        // The last argument asks ImageUtils to recycle the bitmap after writing, so it must not be
        // used again after this call.
        ImageUtils.save(
            bitmap,
            capturePath,
            Bitmap.CompressFormat.PNG,
            true
        )
        // The viewer opens only after the save call has returned, so it reads the written file.
        runDelayed {
            val args = Bundle().apply {
                putString("_capturePath", capturePath)
                putString("_title", "私密空间")
            }
            resolveFragmentKey().launchWithArgs(CaptureViewerFragment::class.java, args)
        }
    }

    /**
     * Only FIND videos can be bookmarked; a host that is already saved leaves everything
     * unchanged.
     */
    internal fun addSiteBookmark() {
        if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.FIND.value) {
            val find = DbQuery.isExist(
                SiteInfoBean::class.java,
                "site_address = ?",
                mViewModel.videoArgs.value!!.siteHost.toString()
            )
            // The label flips before the row is saved, and a SiteEvent of TYPE_ADD tells other
            // listeners that a site was added.
            if (!find) {
                mViewModel.subscribeText.value = "已添加"
                mViewModel.subscribedState.value = false
                MobclickAgent.onEvent(requireContext(), "player_verscreen_website")
                val siteInfoBean = SiteInfoBean(
                    site_address = mViewModel.videoArgs.value!!.siteHost.toString(),
                    site_icon = mViewModel.videoArgs.value!!.siteIcon.toString(),
                    site_name = mViewModel.videoArgs.value!!.videoTitle.toString()
                )
                siteInfoBean.save()
                EventBus.getDefault().post(SiteEvent(siteInfoBean, SiteEvent.TYPE_ADD))
            }
        }
    }

    /**
     * ROUTER and CHANNEL videos subscribe to a route by videoVod; every other source falls through
     * to the site bookmark path.
     */
    override fun onBookClick() {
        if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.ROUTER.value || mViewModel.videoArgs.value?.videoSource == VideoSourceType.CHANNEL.value) {
            val map = ArrayMap<String, String>()
            map.put("subscribe_type", "route")
            map.put("subscribe_type_value", mViewModel.videoArgs.value?.videoVod.toString())
            // The callback ignores the returned bean and always shows the subscribed label with a
            // toast.
            mViewModel.subscribe(map, object : Function1<SubscribeStateBean?, Unit> {
                override fun invoke(subscribeStateBean: SubscribeStateBean?) {
                    mViewModel.subscribeText.value = "已订阅"
                    mViewModel.subscribedState.value = false
                    ToastUtils2.show("订阅成功")
                }
            })
            MobclickAgent.onEvent(requireContext(), "player_rssclick")
        } else {
            addSiteBookmark()
        }
    }

    /**
     * The search keyword depends on the source: videoSourceUrl for downloads, an empty string for
     * local files, and videoUrl for everything else.
     */
    override fun onSourceClick() {
        if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.DOWNLOAD.value) {
            showVodSearch(mViewModel.videoArgs.value?.videoSourceUrl)
        } else if (mViewModel.videoArgs.value?.videoSource == VideoSourceType.LOCAL.value) {
            showVodSearch("")

        } else {
            showVodSearch(mViewModel.videoArgs.value?.videoUrl)

        }
    }

    /**
     * Any maxLines other than 1 counts as expanded, so the first toggle from an unexpected value
     * collapses to one line.
     */
    override fun onToggleDescription() {
        if (mDatabind.tvText2.maxLines == 1) {
            // Expanding lifts the line limit and turns the arrow 180 degrees over 120 ms;
            // collapsing reverses both.
            mDatabind.tvText2.maxLines = Int.MAX_VALUE
            mDatabind.ivBack.animate().rotation(180.0f).setDuration(120L).start()
        } else {
            mDatabind.tvText2.maxLines = 1
            mDatabind.ivBack.animate().rotation(0.0f).setDuration(120L).start()
        }
    }

    /**
     * After a 500 ms delay this opens CommonWebViewFragment on a fixed page address.
     */
    override fun onTitleBack() {
        handler.postDelayed({
            val args = Bundle().apply {
                putString(CommonWebViewFragment.urlKey, "https://support.qq.com/products/YOUR_PRODUCT_ID")
            }
            resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, args)
        }, 500L)
    }

    /**
     * The URL is capped at 255 characters: a 300-character URL sends its first 255, a 40-character
     * one is sent whole, and a null URL sends null.
     */
    fun reportPlaySuccess() {
        val subSequence = mViewModel.videoArgs.value?.videoUrl?.subSequence(
            0, 255.coerceAtMost(
                mViewModel.videoArgs.value?.videoUrl?.length ?: 0
            )
        )
        MobclickAgent.onEventObject(
            requireContext(),
            "player_success",
            mapOf(
                "title" to mViewModel.titleText.value,
                "videoUrl" to subSequence,
                "sourceURL" to mViewModel.videoArgs.value?.videoSourceUrl
            )
        )
    }

    /**
     * Same capped URL as the success report, but sourceURL is not sent.
     */
    fun reportPlayFailed() {
        val subSequence = mViewModel.videoArgs.value?.videoUrl?.subSequence(
            0, 255.coerceAtMost(
                mViewModel.videoArgs.value?.videoUrl?.length ?: 0
            )
        )
        MobclickAgent.onEventObject(
            requireContext(),
            "player_failed",
            mapOf(
                "title" to mViewModel.titleText.value,
                "videoUrl" to subSequence
            )
        )
    }

    /**
     * States -1 and 8 report a failure and 2 reports a success; all other states send nothing.
     */
    override fun onPlayStateChanged(state: Int) {
        when (state) {
            -1 -> reportPlayFailed()
            2 -> reportPlaySuccess()
            8 -> reportPlayFailed()
        }
    }
    /**
     * 处理 onPause
     */
    override fun onPause() {
        super.onPause()
        // Pairs with resume in onResume so playback stops while the page is not in front.
        PIPManager.getInstance().pauseAndSave()
    }

    /**
     * 处理 onResume
     */
    override fun onResume() {
        super.onResume()
        PIPManager.getInstance().resume()
    }

    /**
     * 处理 onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()
         // Pairs with attach in setupPipArgs, releasing this page's hold on the shared player.
         PIPManager.getInstance().detach()
    }

    /**
     * 处理 onBackPressed
     */
    override fun onBackPressed(): Boolean {
        // The once-a-day router tip comes first and consumes the back press; after that the player
        // may consume it, then floating mode returns to the top of the stack.
        if (mViewModel.refreshing && mViewModel.subscribedState.value == true) {
            val data = mViewModel.subscribeData.value
            if (data?.route_subscribe_info != null) {
                showRouterSubscribeDialog()
                AppSettings.saveSubscribeRouterTipTime(System.currentTimeMillis())
                mViewModel.refreshing = false
                return true
            }
        }
        if (PIPManager.getInstance().handleBackPressed()) {
            return true
        }
        if (PIPManager.getInstance().isFloating()) {
            resolveFragmentKey().showTopOfStack()
            return true
        } else {
            // Only when not floating is the login prompt posted before the default back handling
            // runs.
            showLoginPrompt()
        }
        return super.onBackPressed()
    }

    /**
     * After 500 ms this opens BrowserHistoryFragment with _cur_tab_index set to 2.
     */
    override fun onPlayerError() {
        handler.postDelayed({
            val args = Bundle().apply {
                putInt("_cur_tab_index", 2)
            }
            resolveFragmentKey().launchWithArgs(BrowserHistoryFragment::class.java, args)
        }, 500L)
    }

    /**
     * For sources other than DOWNLOAD and LOCAL a download starts unless a DownloadRecord with the
     * same title and URL exists; the download center opens in every case.
     */
    override fun onPlayerResume() {
        if (mViewModel.videoArgs.value?.videoSource != VideoSourceType.DOWNLOAD.value
            && mViewModel.videoArgs.value?.videoSource != VideoSourceType.LOCAL.value) {
            // The non-null assertions rely on videoArgs being set; the source check passes for
            // null args too, so a null videoArgs would throw here.
            val find = DbQuery.where(
                "sourcePageTitle=? and url=?",
                mViewModel.videoArgs.value!!.videoTitle,
                mViewModel.videoArgs.value!!.videoUrl
            ).findFirst(DownloadRecord::class.java)
            if (find == null) {
                DownloadHelper.startDownload(
                    requireActivity(),
                    mViewModel.videoArgs.value!!.videoTitle,
                    mViewModel.videoArgs.value!!.videoUrl,
                    mViewModel.videoArgs.value!!.videoSourceUrl,
                    ""
                )
            }
        }
        resolveFragmentKey().launch(DownloadCenterFragment::class.java)
    }
    /**
     * After 500 ms this goes through the same overlay permission path as the floating menu item.
     */
    override fun onPlayerComplete() {
        handler.postDelayed({
            requestOverlayPermission()
        }, 500L)
    }

    /**
     * After 500 ms this opens the line search with an empty keyword.
     */
    override fun onPlayerReset() {
        handler.postDelayed({
            openSearchEmptyInstance()
        }, 500L)

    }

    private fun openSearchEmptyInstance() {
        showVodSearch("")
    }

    /**
     * Shares the title and URL on two lines after a 500 ms delay, the same text the share menu
     * item builds.
     */
    override fun shareVideo() {
        handler.postDelayed({
            ShareUtils.shareText(requireContext(), "${mViewModel.videoArgs.value?.videoTitle}\n${mViewModel.videoArgs.value?.videoUrl}")
        }, 500L)
    }

    /**
     * The landscape event is logged only if the player is full screen when preparation finishes.
     */
    override fun onPlayerPrepared() {
        if (PIPManager.getInstance().isFullScreen()) {
            MobclickAgent.onEvent(requireContext(), "player_verscreen_landscape")
        }
    }

    /**
     * 处理 onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The permission is checked again because the user may return from settings without
        // granting it; in that case PiP does not start.
        if (Build.VERSION.SDK_INT >= 23 && requestCode == 10000 && Settings.canDrawOverlays(
                requireContext()
            )
        ) {
            startPip()
        }
    }

    /**
     * For an account that is not a valid type, a TYPE_LOAD event is posted as the page is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_LOAD, AppEvent.ACTION_BACK, AppEvent.POSITION_VIDEO_BACK))
        }
    }

    /**
     * Chooses the speed dialog by orientation: landscape gets the side panel, portrait the bottom
     * sheet.
     */
    override fun onLandscapeChanged(isLandscape: Boolean) {
        if (isLandscape) {
            showVideoSpeedLand()
        } else {
            showSpeedDialog()
        }
    }

    /**
     * The screenshot is taken 10 ms later rather than inside the click callback.
     */
    override fun onCaptureClick() {
        runDelayed(10L) {
            capture(PIPManager.getInstance().screenshot())
        }
    }

    /**
     * The saved bundle becomes the arguments so setupPipArgs reads argsKey from it.
     * restoreFromFloat runs first, before setupPipArgs checks isFloating. A pop back to this page
     * hands an empty bundle (no argsKey): the page then keeps its video as it is.
     */
    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        if (savedState?.containsKey(argsKey) == true) {
            // 恢复从悬浮窗返回
            arguments = savedState
            // The KDoc above covers why this runs before setupPipArgs.
            PIPManager.getInstance().restoreFromFloat()
            setupPipArgs()
            // 重新加载订阅状态
            loadSubscribeState(true)
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so PIPManager should only call this
     * while the page is attached.
     */
    override fun getHostActivity(): Activity {
        return requireActivity()
    }

    /**
     * Delivered on the main thread, so LiveData values and views are set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPlayVideo(event: PlayVideoEvent) {
        val videoArgs = event.videoArgs
        mViewModel.videoArgs.value = videoArgs
        // An existing history row for the same videoUrl is reused; otherwise a new one is built
        // from the event's args with both timestamps set to now.
        val tempHistory = DbQuery.where("videoUrl=?", videoArgs.videoUrl)
            .findFirst(VideoHistory::class.java)
        val vodListHistoryBean = tempHistory ?: VideoHistory(
            VideoHistory.replaceTitle(videoArgs.videoTitle),
            videoArgs.siteIcon,
            videoArgs.siteHost,
            videoArgs.siteOriginUrl,
            videoArgs.videoUrl,
            videoArgs.videoSourceUrl,
            videoArgs.videoThumb,
            videoType = videoArgs.videoType,
            videoSource = videoArgs.videoSource,
            sourceName = videoArgs.sourceName,
            videoIntro = videoArgs.videoIntro,
            videoVod = videoArgs.videoVod,
            createTime = System.currentTimeMillis(),
            updateTime = System.currentTimeMillis()
        )
        // Only a reused row needs its updateTime moved; a new row already carries the current
        // time.
        tempHistory?.updateTime = System.currentTimeMillis()
        // 保存播放记录
        vodListHistoryBean.saveOrUpdate("videoUrl=?", vodListHistoryBean.videoUrl)
        loadSubscribeState(true)
        updatePipVideo(videoArgs)
        if (!AccountUtil.getInstance().isValidAccountType()) {
            EventBus.getDefault().post(AppEvent(AppEvent.TYPE_LOAD, AppEvent.ACTION_BACK, AppEvent.POSITION_VIDEO_BACK))
        }
        // The search sheet that led to this video is closed once playback has been switched.
        searchDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCloseDialog(event: CloseDialogEvent) {
        // Only events tagged "searchVod" close the search sheet; other tags are ignored.
        if ("searchVod" == event.tag) {
            searchDialog?.dismiss()
        }
    }
}
