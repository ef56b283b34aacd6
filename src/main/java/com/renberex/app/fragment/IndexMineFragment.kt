/*
 * Builds a personal-center screen with a fixed tools menu, horizontal strips of visited sites and
 * watched videos, and a membership button. initView attaches adapters and click handlers that open
 * other fragments through resolveFragmentKey. lazyLoadData and initData both call
 * refreshIfLoggedIn, which asks the view model for data. createObserver pushes the view model's
 * LiveData results into the adapters and flags. updateVipButton reads mViewModel.finished, so each
 * observer sets that flag before calling it.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.IndexMineMenuAdapter
import com.renberex.app.adapter.IndexMineViewSiteAdapter
import com.renberex.app.adapter.IndexMineViewVideoAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentIndexMineBinding
import com.renberex.app.getAppViewModel
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.AccountUtil
import com.renberex.app.viewmodel.IndexMineViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.resolveFragmentKey
import titlebar.TitleBarUtils
import app.ui.config.MenuPresets
import ui.FragmentCallbacks
import event.AccountChangedEvent
import org.greenrobot.eventbus.EventBus

class IndexMineFragment : BaseVmDbFragment<IndexMineViewModel, FragmentIndexMineBinding>(),
    FragmentCallbacks {

    /**
     * Each adapter is created on first use in initView, and observers in createObserver later
     * submit lists to the same instances.
     */
    private val siteAdapter by lazy { IndexMineViewSiteAdapter() }
    private val videoAdapter by lazy { IndexMineViewVideoAdapter() }
    private val menuAdapter by lazy { IndexMineMenuAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mDatabind
        binding.viewModel = mViewModel
        binding.click = this

        TitleBarUtils.initStatusBar(binding.sbvView)

        //Setup menu list
        binding.recentRecycler.adapter = menuAdapter
        // Turning off vertical scrolling keeps the menu list from scrolling inside its parent.
        binding.recentRecycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        menuAdapter.submitList(MenuPresets.myToolsMenu.menus)
        // Dispatches on the item's menuCode. A null item, or a code with no branch here, does
        // nothing.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItem(position)?.menuCode) {
                0 -> {
                    resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, Bundle().apply {
                        putString(CommonWebViewFragment.urlKey, "https://support.qq.com/products/669889")
                    })
                }
                1 -> {
                    resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, Bundle().apply {
                        putString(CommonWebViewFragment.urlKey, "https://docs.example/app/user-agreement.html")
                    })
                }
                2 -> {
                    resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, Bundle().apply {
                        putString(CommonWebViewFragment.urlKey, "https://docs.example/app/privacy-policy.html")
                    })
                }
                4 -> {
                    resolveFragmentKey().launch(BrowserHistoryFragment::class.java)
                }
                5 -> {
                    resolveFragmentKey().launch(CommonUseSiteFragment::class.java)
                }
                6 -> {
                    resolveFragmentKey().launch(AppSettingsFragment::class.java)
                }
                7 -> {
                    resolveFragmentKey().launch(ChannelListFragment::class.java)
                }
                8 -> {
                    resolveFragmentKey().launch(SubscribeCenterFragment::class.java)
                }
            }
        }

        //Setup visited sites
        binding.listRecycler.adapter = siteAdapter
        binding.listRecycler.layoutManager = LinearLayoutManager(binding.listRecycler.context, RecyclerView.HORIZONTAL, false)

        //Setup recent watch
        binding.toolsRecycler.adapter = videoAdapter
        binding.toolsRecycler.layoutManager = LinearLayoutManager(binding.toolsRecycler.context, RecyclerView.HORIZONTAL, false)
        // Gives every video item a top gap of zero and a bottom gap of the wdp28 dimension,
        // truncated from float pixels to Int.
        binding.toolsRecycler.addItemDecoration(object : UniversalItemDecoration() {
            override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                return UniversalItemDecoration.DecorationConfigBuilder().apply {
                    top = 0
                    bottom = binding.toolsRecycler.context.resources.getDimension(R.dimen.wdp28).toInt()
                }
            }
        })


        siteAdapter.setOnItemClickListener { adapter, view, position ->
            val site = adapter.getItem(position)
            // If the item is null, WebPageArgs receives nulls, and the analytics label becomes the
            // text "null" because toString on a null String? returns "null".
            resolveFragmentKey().launchWithArgs(WebPageFragment::class.java, WebPageArgs(siteName = site?.siteName, siteUrl = site?.siteUrl, siteIcon = site?.siteIcon).toBundle())
            MobclickAgent.onEvent(requireContext(),"personalcenter_site", site?.siteUrl.toString())
        }

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val video = adapter.getItem(position)
            resolveFragmentKey().launchWithArgs(VideoDetailFragment::class.java, Bundle().apply {
                putSerializable(VideoDetailFragment.argsKey, video?.toVideoArgs())
            })
            // Stamps the access time before the save call, which is given the condition videoUrl=?
            // with this video's URL as its argument.
            video?.updateTime = System.currentTimeMillis()
            video?.saveOrUpdate("videoUrl=?", video.videoUrl)
            MobclickAgent.onEvent(requireContext(),"personalcenter_vod", (video?.videoUrl).toString())
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Both this and initData call refreshIfLoggedIn(true), so the view model may be asked to
        // load twice.
        refreshIfLoggedIn(true)
    }

    override fun initData() {
        super.initData()
        refreshIfLoggedIn(true)
    }

    fun refreshIfLoggedIn(canLoad:Boolean) {

        // Member info is requested only when an account is logged in, but both history lists are
        // reloaded either way.
        if (AccountUtil.getInstance().isLoggedIn()) {
            mViewModel.memberInfo()
        }
        refreshUserData()
    }

    /**
     * 刷新浏览与观看记录
     */
    private fun refreshUserData() {
        mViewModel.getWebHistory()
        mViewModel.getVideoHistory()
    }

    override fun createObserver() {
        val appViewModel = getAppViewModel()
        // The observer runs on every change to loading. Only a true value starts a device login,
        // and the callback sets loading back to false, which re-runs the observer without starting
        // another login.
        appViewModel.loading.observe(this) {
            if (appViewModel.loading.value == true) {
                getAppViewModel().deviceLogin({

                    // Takes the tokens from the response and puts them on the converted account
                    // before saving it. If the response or its member is null, saveAccount
                    // receives null.
                    val currentMember = it?.member?.toAccountBean()
                    mViewModel.member.value = it?.member
                    //保存登录信息
                    currentMember?.refresh_token = it?.refresh_token
                    currentMember?.token = it?.access_token
                    AccountUtil.getInstance().saveAccount(currentMember)
                    // The event is posted only after the account is saved, so receivers see the
                    // new account.
                    EventBus.getDefault().post(AccountChangedEvent(0))

                    appViewModel.loading.value = false
                })

            }

        }

        // Observe account changes for VIP status
        appViewModel.accountLiveData.observe(this) {
            // VIP state comes from AccountUtil, not from the emitted value. The member observer
            // below does the same, so a change to either source refreshes the button.
            mViewModel.finished.value =
                AccountUtil.getInstance().isValidAccountType()
            updateVipButton()
        }

        mViewModel.webHistory.observe(this) { histories ->
            mViewModel.refreshing.value = histories.isEmpty()
            mViewModel.vip.value = !histories.isEmpty()
            siteAdapter.submitList(histories)
        }

        mViewModel.videoHistory.observe(this) { videos ->
            mViewModel.loading.value = videos.isEmpty()
            mViewModel.empty.value = !videos.isEmpty()
            videoAdapter.submitList(videos)
        }
        mViewModel.member.observe(this) {
            mViewModel.finished.value =
                AccountUtil.getInstance().isValidAccountType()
            updateVipButton()
        }
    }

    private fun updateVipButton() {
        val vipButton = mDatabind.imageView
        val l = mDatabind.labelText
        // When finished is true, the image shows and the label reads "立即续费". When it is false or
        // null, the image is GONE and the label reads "开通会员".
        if (mViewModel.finished.value == true){
            vipButton.visibility = View.VISIBLE
            l.text = "立即续费"
        }else{
            vipButton.visibility = View.GONE
            l.text = "开通会员"
        }

    }

    /**
     * Opens history with "_cur_tab_index" set to 0. openHistoryTab2 passes 2, and
     * openBrowserHistory passes no index.
     */
    override fun openHistoryTab0() {
        resolveFragmentKey().launchWithArgs(BrowserHistoryFragment::class.java, Bundle().apply {
            putInt("_cur_tab_index", 0)
        })
    }

    override fun openHistoryTab2() {
        resolveFragmentKey().launchWithArgs(BrowserHistoryFragment::class.java, Bundle().apply {
            putInt("_cur_tab_index", 2)
        })
    }

    override fun openVipPay() {
        // Which analytics event is sent depends on the account type at click time. The pay screen
        // opens in both cases.
        if(AccountUtil.getInstance().isValidAccountType()){
            MobclickAgent.onEvent(requireContext(),"personalcenter_vipgo")
        }else{
            MobclickAgent.onEvent(requireContext(),"personalcenter_vipagaingo")
        }
        resolveFragmentKey().launch(VipPayFragment::class.java)
    }

    override fun openBrowserHistory() {
        resolveFragmentKey().launch(BrowserHistoryFragment::class.java)
    }
}
