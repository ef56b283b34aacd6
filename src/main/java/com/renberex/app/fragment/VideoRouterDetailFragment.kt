/*
 * Shows the playback lines of one video item and lets the user play an episode from a chosen line,
 * gating playback on account type, the router entry of AppSettings.adRecord, a rewarded ad or a
 * VIP purchase. The item arrives as a serialized argument into the view model. lazyLoadData then
 * builds one tab per play list, and selecting a tab fills the adapter with that line's URLs.
 * Clicking an episode button builds a PlayVideoEvent and stores it in routerPlayEvent. That event
 * is posted on the EventBus either at once, from the ad callback or after a successful PayEvent.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent
import com.renberex.app.BR
import com.renberex.app.R
import com.renberex.app.adapter.VideoRouterDetailAdapter
import com.renberex.app.base.ext.findNavController
import com.renberex.app.databinding.FragmentVideoRouterDetailBinding
import com.renberex.app.databinding.ItemVideoRouterDetailTabBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.VodInfoBean
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.MediaTypeUtil
import com.renberex.app.viewmodel.VideoRouterDetailViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import ad.RewardVideoAd
import com.kingja.loadsir.core.LoadService
import event.CloseDialogEvent
import event.PayEvent
import event.PlayVideoEvent
import ui.VideoRouterDetailHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 详情
 */

class VideoRouterDetailFragment : AppVmDbFragment<VideoRouterDetailViewModel, FragmentVideoRouterDetailBinding>(),
    VideoRouterDetailHandler {
    private var adHelper: RewardVideoAd? = null
    /**
     * Holds the last chosen episode so that the ad and payment callbacks, which run later, can
     * post the same event; only this class can set it.
     */
    var routerPlayEvent: PlayVideoEvent? = null
        private set
    private val videoAdapter by lazy { VideoRouterDetailAdapter() }
    private lateinit var loadService: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.eventHandler = this
        arguments?.run {
            // A missing or differently typed "_router_item" value leaves vodInfo null, and then
            // setupViews builds no tabs and no list.
            mViewModel.vodInfo.value = getSerializable("_router_item") as? VodInfoBean
        }

        // The loading state shown here stays until setupViews calls showSuccess during the lazy
        // load.
        loadService = mDatabind.clContainer.wrapWithLoadSir {  }
        loadService.showLoading()

        // Must run before refreshRouterState, which may call loadAd on adHelper; in the other
        // order adHelper would still be null and the safe call would skip loading.
        initRewardAd()
        refreshRouterState()
        videoAdapter.addOnItemChildClickListener(R.id.tv_btn_1) { adapter, view, position ->
            KeyboardUtils.hideSoftInput(view)
            val item = adapter.getItem(position)
            // The title joins the item name and the line's episode name, for example "Show - Ep
            // 1"; the video type is derived from the episode's play URL.
            routerPlayEvent = PlayVideoEvent(
                videoArgs = VideoArgs(
                    videoTitle = "${mViewModel.vodInfo.value?.vod_name} - ${item?.name}",
                    videoUrl = item?.play_url,
                    videoThumb = mViewModel.vodInfo.value?.vod_pic,
                    videoType = MediaTypeUtil.getVideoType(item!!.play_url),
                    videoSource = VideoSourceType.ROUTER.value,
                    videoTime = System.currentTimeMillis(),
                    videoVod = mViewModel.playList?.play_from_type,
                    sourceName = mViewModel.playList?.play_from_name,
                    videoIntro = mViewModel.vodInfo.value?.vod_blurb
                )
            )

            // Valid account types play at once and leave the router record untouched.
            if (AccountUtil.getInstance().isValidAccountType()) {
                EventBus.getDefault().post(routerPlayEvent)
            } else {
                val adRecord = AppSettings.adRecord
                // Otherwise a free router use, when available, is consumed and the episode plays.
                if (adRecord.router.free()) {
                    adRecord.router.update()
                    EventBus.getDefault().post(routerPlayEvent)
                } else {
                    // With no free use left, the dialog offers a reward ad or the VIP purchase
                    // screen; its first argument is the router's match() result.
                    DialogUtils.showVipDialog(
                        adRecord.router.match(),
                        onVideoCall = {
                            showRewardAd()
                            MobclickAgent.onEvent(requireContext(), "morelinevip_lookadvideo")
                        },
                        onVipCall = {
                            EventBus.getDefault().post(CloseDialogEvent("searchVod"))
                            this@VideoRouterDetailFragment.resolveFragmentKey()
                                .launch(VipPayFragment::class.java)

                            MobclickAgent.onEvent(requireContext(), "morelinevip_gotobuy")
                        }, onCancelCall = {}
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        setupViews(true)
    }

    private fun initRewardAd() {
        adHelper = object : RewardVideoAd(
            requireContext(),
            "YOUR_AD_SLOT_ID"
        ) {

            override fun onAdLoaded(map: Bundle?) {
                super.onAdLoaded(map)
                // The reward for a watched ad: plays the episode that was chosen.
                EventBus.getDefault().post(routerPlayEvent)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // A closed reward ad counts as one router use, and it is saved at once, on the
                // record as it is now (entering the page may have saved a newer one).
                val adRecord = AppSettings.adRecord
                adRecord.router.update()
                AppSettings.saveAdRecord(adRecord)
            }
        }
        // Only prepares the ad; loading happens in refreshRouterState and showing in showRewardAd.
        adHelper?.prepare()
    }

    /**
     * 更新ad广告
     */
    private fun refreshRouterState() {
        val instance = AppSettings
        instance.adRecord.apply {
            // On entering the page, a free use is consumed and saved; otherwise, when match()
            // holds, an ad is loaded ahead so it is ready when the dialog's video option calls
            // showRewardAd.
            if (router.free()) {
                router.update()
                instance.saveAdRecord(this)
            } else if (router.match()) {
                adHelper?.loadAd(false)
            }
        }
    }

    /**
     * 显示广告
     */
    private fun showRewardAd() {
        // When match() is false, nothing is shown.
        if (AppSettings.adRecord.router.match()) {
            adHelper?.showAd(requireActivity())
        }
    }

    /**
     * Runs on the main thread; a successful payment started from the VIP dialog plays the pending
     * episode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(payResult: PayEvent) {
        if (payResult.code() == PayEvent.resultCode.success()) {
            EventBus.getDefault().post(routerPlayEvent)
        }
    }

    override fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun selectEpisode(position: Int) {
        // Later episode clicks read playList for play_from_type and play_from_name, so it must
        // track the selected tab; scrolling to 0 starts the new list at its first episode.
        mViewModel.playList = mViewModel.vodInfo.value?.play_list?.get(position)
        videoAdapter.submitList(mViewModel.playList?.url_list)
        mDatabind.rvList.scrollToPosition(0)
    }

    fun setupViews(lazyLoad: Boolean) {
        // The listener is attached before any tab is added, so the selection that TabLayout makes
        // when the first tab is added already reaches it.
        mDatabind.tabTag.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0; tab positions match play_list indexes because
                // tabs are added in list order below.
                mViewModel.vodInfo.value?.play_list?.get(tab?.position ?: 0)?.apply {
                    selected = true
                    // 通知选中状态绑定刷新
                    notifyPropertyChanged(BR.selected)
                    selectEpisode(tab?.position ?: 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                mViewModel.vodInfo.value?.play_list?.get(tab?.position ?: 0)?.apply {
                    selected = false
                    notifyPropertyChanged(BR.selected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Clearing the ripple color turns off the touch ripple on the tabs.
        mDatabind.tabTag.tabRippleColor = null
        mDatabind.rvList.run {
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mViewModel.vodInfo.value?.play_list?.let {
            for (value in it) {
                val tabBinding = ItemVideoRouterDetailTabBinding.inflate(layoutInflater)
                val tab = mDatabind.tabTag.newTab().setCustomView(tabBinding.root)
                tabBinding.playList = value
                mDatabind.tabTag.addTab(tab)
            }
        }

        if (mViewModel.vodInfo.value?.play_list.isNullOrEmpty().not()) {
            mViewModel.vodInfo.value?.play_list?.get(0)?.selected = true
            selectEpisode(0)
        }
        // Ends the loading state that was started in initView.
        loadService.showSuccess()
    }

    override fun createObserver() {
    }
}
