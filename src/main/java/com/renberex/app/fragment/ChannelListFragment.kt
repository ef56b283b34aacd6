/*
 * Shows the channel list as a paged RecyclerView wrapped in a LoadSir load service. The list
 * starts in the loading state. Pull-to-refresh is off, so only scroll-to-end asks for more data
 * and passes false, while the LoadSir retry callback and onRetry pass true. Every result published
 * on channelList goes to bindRefreshResult together with the adapter, the load service and the
 * list. Tapping a row logs an analytics event and opens ChannelDetailFragment with that row's
 * vod_id.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.ChannelListAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentChannelListBinding
import com.renberex.app.viewmodel.ChannelListViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.kingja.loadsir.core.LoadService
import titlebar.TitleBarUtils

/**
 * 频道列表
 */
class ChannelListFragment : BaseVmDbFragment<ChannelListViewModel, FragmentChannelListBinding>() {

    /**
     * Built on first access and shared by the list, the click listener and the observer.
     */
    private val mChannelListAdapter by lazy { ChannelListAdapter() }
    /**
     * Assigned in initView. The observer reads it when a result arrives, so it must be assigned
     * before any result is delivered.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        MobclickAgent.onEvent(requireContext(), "channel_list_pop")
        // LoadSir's retry callback reloads from the first page.
        loadSir = mDatabind.rvList.wrapWithLoadSir { loadData(true) }
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        TitleBarUtils.initTitleBar(
            titleBar = mDatabind.tbBar,
            title = mViewModel.title.value,
            onBackClick = { resolveFragmentKey().pop() }
        )
        mDatabind.rvList.apply {
            adapter = mChannelListAdapter
            layoutManager = LinearLayoutManager(context)
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                // Left empty because pull refresh is disabled just above.
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    loadData(false)
                }
            })
            addItemDecoration(object : UniversalItemDecoration() {
                // The first item gets wdp26 top spacing and later items get wdp13. Every item gets
                // wdp13 below and wdp30 on each side. Color 0 is a fully transparent ARGB value,
                // so the decoration adds only space.
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    val decorationConfigBuilder = UniversalItemDecoration.DecorationConfigBuilder()
                    decorationConfigBuilder.decorationColor = 0
                    decorationConfigBuilder.top = if (position == 0) {
                        resources.getDimension(R.dimen.wdp26).toInt()
                    } else {
                        resources.getDimension(R.dimen.wdp13).toInt()
                    }
                    decorationConfigBuilder.bottom = resources.getDimension(R.dimen.wdp13).toInt()
                    decorationConfigBuilder.left = resources.getDimension(R.dimen.wdp30).toInt()
                    decorationConfigBuilder.right = resources.getDimension(R.dimen.wdp30).toInt()
                    return decorationConfigBuilder
                }
            })
        }
        // The list stays in the loading state until bindRefreshResult handles the first result.
        loadSir.showLoading()
        mChannelListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            MobclickAgent.onEvent(requireContext(), "channel_list_click")
            resolveFragmentKey().launchWithArgs(
                ChannelDetailFragment::class.java,
                Bundle().apply {
                    // A null item falls back to id 0.
                    putInt("_vod_id", item?.vod_id ?: 0)
                })
        }
    }

    fun loadData(isRefresh: Boolean) {
        // isRefresh is passed on unchanged. Retry paths send true and load-more sends false.
        mViewModel.loadChannelList(isRefresh)
    }

    override fun createObserver() {
        mViewModel?.channelList?.observe(this) {
            bindRefreshResult(it,
                baseQuickAdapter = mChannelListAdapter,
                loadService = loadSir,
                recyclerView = mDatabind.rvList
            )
        }
    }

    /**
     * Retry reloads from the first page.
     */
    override fun onRetry() {
        loadData(true)
    }

}
