/*
 * Runs a video route search screen. A keyword and an optional preloaded first page come in through
 * the arguments. The typed text becomes the view model's query, and searchVod is asked for pages,
 * which come back through vodResult into the adapter and the LoadSir states. groupOne holds the
 * results and groupTwo is shown while no query is set. Tapping an item's button opens the detail
 * destination with that item, and back events go to the NavHostCallBack taken from the arguments.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renberex.app.R
import com.renberex.app.adapter.VideoRouterAdapter
import com.renberex.app.base.ext.findNavController
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentVideoRouterBinding
import com.renberex.app.loadCallBack.EmptyRouterCallback
import com.renberex.app.model.bean.VodListDataBean
import com.renberex.app.proxy.NavHostCallBack
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.VideoRouterViewModel
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.kingja.loadsir.core.LoadService
import presenter.VideoRouterPresenter
import toast.ToastUtils2
import java.io.Serializable

class VideoRouterFragment : BaseVmDbFragment<VideoRouterViewModel, FragmentVideoRouterBinding>(), VideoRouterPresenter {
    /**
     * Assigned in initView; refreshData calls showLoading on it, so no search may start before
     * initView has run.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mVideoRouterAdapter by lazy { VideoRouterAdapter() }
    private var navHostCallBack: NavHostCallBack? = null
    /**
     * A first page handed in through the arguments, which lazyLoadData shows instead of sending a
     * request.
     */
    private var firstTip: VodListDataBean? = null
    override fun createObserver() {
        // Every result switches to the result group; bindRefreshResult fills or appends to the
        // adapter, and an empty result shows EmptyRouterCallback.
        mViewModel.vodResult.observe(this) {
            mDatabind.groupOne.visibility = View.VISIBLE
            mDatabind.groupTwo.visibility = View.GONE
            bindRefreshResult(it, mVideoRouterAdapter, loadSir, mDatabind.rvList) {
                loadSir.showCallback(EmptyRouterCallback::class.java)
            }
        }
    }

    override fun onNavBack() {
        navHostCallBack?.onNavigationEvent()
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.presenter = this@VideoRouterFragment
        arguments?.apply {
            // A keyword in the arguments becomes the active query, so lazyLoadData searches
            // straight away.
            mViewModel.queryText.value = getString("_keyword")
            // The safe cast yields null when the key is absent or holds another type, and
            // lazyLoadData then falls back to refreshData(true).
            firstTip = getSerializable("_first_tip") as? VodListDataBean
            navHostCallBack = getSerializable("_nav_host_call") as? NavHostCallBack
        }
        loadSir = mDatabind.clContainer.wrapWithLoadSir {
            // Retry repeats the search only when an active query is set; otherwise the
            // empty state stays.
            if (StringUtils.isNotEmpty(mViewModel.queryText.value)) {
                refreshData(true)
            }
        }
        mDatabind.rvList.apply {
            setAdapter(mVideoRouterAdapter)
            layoutManager = LinearLayoutManager(context)
            // 关闭下拉刷新。
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                // 上拉加载更多
                override fun onLoadMore() {
                    refreshData(false)
                }

                // 下拉刷新
                override fun onRefresh() {
                }
            })
        }

        mVideoRouterAdapter.apply {
            addOnItemChildClickListener(R.id.tv_btn_1) { adapter, view, position ->
                navigateToDetail(adapter, view, position)
            }
        }

        mDatabind.etInput.setOnKeyListener { view, keyCode, event ->
            handleEnterKey(view, keyCode, event)
        }
        // The empty state stays until lazyLoadData or a search replaces it.
        loadSir.showCallback(EmptyRouterCallback::class.java)
    }

    override fun lazyLoadData() {
        // Example: opened without "_keyword", queryText is null, so groupTwo is shown and no
        // request is made.
        if (StringUtils.isEmpty(mViewModel.queryText.value)) {
            mDatabind.groupOne.visibility = View.GONE
            mDatabind.groupTwo.visibility = View.VISIBLE
            mViewModel.clearResults(false)
        } else {
            mDatabind.groupOne.visibility = View.VISIBLE
            mDatabind.groupTwo.visibility = View.GONE
            mViewModel.clearResults(true)
            // a first page handed in by the caller is shown without a new request
            firstTip?.let {
                loadSir.showLoading()
                mViewModel.onListLoaded(true, it)
            } ?: refreshData(true)
        }
    }

    override fun onSearch() {
        // With an empty keyword, the input's hint is shown as a toast and the current query and
        // list stay as they are.
        if (StringUtils.isEmpty(mViewModel.keyword.value)) {
            ToastUtils2.show(mDatabind.etInput.hint)
            return
        }
        mViewModel.clearResults(false)
        // queryText is set before refreshData, so the new search is issued with the new query in
        // place.
        mViewModel.queryText.value = mViewModel.keyword.value
        refreshData(true)
    }

    /**
     * true requests a first page and covers the container with the loading state; false comes from
     * load-more and leaves the list visible while the next page loads.
     */
    fun refreshData(isRefresh: Boolean) {
        mViewModel.searchVod(isRefresh)
        if (isRefresh) {
            loadSir.showLoading()
        }
    }

    private fun navigateToDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        // The item at the tapped position goes under "_router_item", so adapter items must be
        // Serializable or the cast fails.
        bundle.putSerializable("_router_item", adapter.getItem(position) as Serializable?)
        findNavController().navigate(R.id.action_videoRouterFragment_to_videoRouterDetailFragment, bundle)
    }

    private fun handleEnterKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of Enter searches, so a single press starts one search rather than one
        // for the down event and one for the up event.
        return if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            mViewModel.clearResults(false)
            mViewModel.queryText.value = mViewModel.keyword.value
            refreshData(true)
            false
        } else {
            false
        }
    }
}
