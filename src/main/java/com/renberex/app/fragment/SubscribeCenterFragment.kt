/*
 * Shows a list of subscribed videos filtered by one of three types (route, collection or video),
 * chosen from a dropdown popup, with a horizontal strip of sub-items for the route and collection
 * types. lazyLoadData fetches the type lists through viewModel.subscribeList(). The
 * subscribeListData observer then fills both strip adapters, takes the first item of the active
 * strip as the filter keyword and calls requestSubscribeList. That method sends the request, and
 * the vodResult observer binds its result into rvList. The popup, the strip clicks and the
 * observer all share viewModel.tabIndex, category and keyword. loadSir is lateinit and assigned in
 * initView, so nothing that shows loading or empty may run before initView.
 */
package com.renberex.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.adapter.SubscribeCenterTypeCollectionAdapter
import com.renberex.app.adapter.SubscribeCenterTypeRouteAdapter
import com.renberex.app.adapter.SubscribeListAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentSubscribeCenterBinding
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.SubscribeCenterViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showEmpty
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.kingja.loadsir.core.LoadService
import titlebar.initTitleBar
import titlebar.initStatusBar

class SubscribeCenterFragment : BaseVmDbFragment<SubscribeCenterViewModel, FragmentSubscribeCenterBinding>() {

    /**
     * Wraps clContainer; its retry calls refreshData(true), which fetches the type lists again
     * rather than just the video list.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mSubscribeListAdapter by lazy { SubscribeListAdapter() }
    /**
     * The collection and route adapters take turns as rvLine's adapter according to tabIndex, and
     * each keeps its items while detached, so the popup can read item 0 of either one.
     */
    private val mSubscribeTypeCollectionAdapter by lazy { SubscribeCenterTypeCollectionAdapter() }
    private val mSubscribeTypeRouteAdapter by lazy { SubscribeCenterTypeRouteAdapter() }

    /**
     * A new popup view and window are built on every tap of tvType, sized from the wdp104 and
     * wdp162 dimensions.
     */
    private fun showTypePopup() {
        var view = View.inflate(requireContext(),R.layout.pop_subscribe_center,null)
        val pristineWidth = resources.getDimension(R.dimen.wdp104).toInt()
        val pristineHeight = resources.getDimension(R.dimen.wdp162).toInt()
        val pop = PopupWindow(view,pristineWidth,pristineHeight)
        pop.isOutsideTouchable = true
        val route = view.findViewById<TextView>(R.id.tv_btn_1)
        val collection = view.findViewById<TextView>(R.id.tv_btn_2)
        val video = view.findViewById<TextView>(R.id.tv_btn_3)
        // Highlights the current type; any tabIndex other than 0 or 1 is shown as video.
        if (viewModel.tabIndex == 0) {
            route.setTextColor(Color.parseColor("#836EFF"))
            collection.setTextColor(Color.parseColor("#777777"))
            video.setTextColor(Color.parseColor("#777777"))
        } else if (viewModel.tabIndex == 1) {
            route.setTextColor(Color.parseColor("#777777"))
            collection.setTextColor(Color.parseColor("#836EFF"))
            video.setTextColor(Color.parseColor("#777777"))
        } else {
            route.setTextColor(Color.parseColor("#777777"))
            collection.setTextColor(Color.parseColor("#777777"))
            video.setTextColor(Color.parseColor("#836EFF"))
        }

        // Switching to route attaches the route adapter and uses the first route's route_type as
        // the keyword, so the list opens on the first strip entry.
        route.setOnClickListener {
            viewModel.tabIndex = 0
            viewModel.line.value = "线路"
            // Loading is shown before the request; if requestSubscribeList returns early, it
            // replaces this with the empty state.
            loadSir.showLoading()
            mDatabind.rvLine.adapter = mSubscribeTypeRouteAdapter
            mSubscribeTypeRouteAdapter.notifyDataSetChanged()
            viewModel.category = "route"
            // With an empty route list, the value is cleared, so the request below shows the empty
            // state.
            if(mSubscribeTypeRouteAdapter.items.isNotEmpty()) {
                var item = mSubscribeTypeRouteAdapter.getItem(0)
                viewModel.keyword = item?.route_type.toString()
            } else {
                viewModel.keyword = ""
            }
            mDatabind.rvLine.visibility = View.VISIBLE
            requestSubscribeList(true)
            pop.dismiss()
        }
        collection.setOnClickListener {
            viewModel.tabIndex = 1
            viewModel.line.value = "合集"
            loadSir.showLoading()
            mDatabind.rvLine.adapter = mSubscribeTypeCollectionAdapter
            mSubscribeTypeCollectionAdapter.notifyDataSetChanged()
            viewModel.category = "collection"
            if(mSubscribeTypeCollectionAdapter.items.isNotEmpty()) {
                var item = mSubscribeTypeCollectionAdapter.getItem(0)
                viewModel.keyword = item?.video_collection_id.toString()
            } else {
                viewModel.keyword = ""
            }
            mDatabind.rvLine.visibility = View.VISIBLE
            requestSubscribeList(true)
            pop.dismiss()
        }
        // Video clears the keyword and hides the strip; the request still goes out because
        // requestSubscribeList skips the keyword check for tabIndex 2.
        video.setOnClickListener {
            viewModel.tabIndex = 2
            viewModel.line.value = "视频"
            loadSir.showLoading()
            viewModel.category = "video"
            viewModel.keyword = ""
            mDatabind.rvLine.visibility = View.GONE
            requestSubscribeList(true)
            pop.dismiss()
        }
        // Anchors the popup under tvType, shifted left by wdp20 and down by wdp20.
        pop.showAsDropDown(mDatabind.tvType,-resources.getDimension(R.dimen.wdp20).toInt(),resources.getDimension(R.dimen.wdp20).toInt())
    }

    override fun lazyLoadData() {
        refreshData(true)
    }

    /**
     * Only a true argument does anything: it asks the view model for the type lists, whose result
     * arrives in the subscribeListData observer.
     */
    fun refreshData(isRefresh: Boolean) {
        if(isRefresh) {
            viewModel.subscribeList()
        }
    }

    /**
     * Route and collection requests need a non-empty subscribe_type_value; without one the empty
     * state is shown and nothing is requested. Video (tabIndex 2) never sends a value.
     */
    fun requestSubscribeList(isRefresh: Boolean) {
        // subscribe_type is always sent; for example, tabIndex 0 with keyword "3" sends
        // subscribe_type=route and subscribe_type_value=3, while video sends only
        // subscribe_type=video.
        var params: MutableMap<String, String> = ArrayMap()
        params["subscribe_type"] = viewModel.category
        if(StringUtils.isEmpty(viewModel.keyword) && viewModel.tabIndex != 2){
            loadSir.showEmpty()
            return
        }
        if(viewModel.tabIndex != 2) {
            params["subscribe_type_value"] = viewModel.keyword
        }
        // isRefresh is false only when called from onLoadMore; every other caller passes true.
        viewModel.subscribeVodList(params,isRefresh)
    }

    override fun createObserver() {
        viewModel?.run {
            //创建观察者，监听ViewModel 请求的数据
            subscribeListData.observe(this@SubscribeCenterFragment) {
                mSubscribeTypeRouteAdapter.submitList(it?.route_list)
                if(viewModel.tabIndex == 0) {
                    mDatabind.rvLine.adapter = mSubscribeTypeRouteAdapter
                    val data = it?.route_list
                    if (data != null) {
                        if(data.isNotEmpty()) {
                            var item = data[0]
                            viewModel.category = "route"
                            viewModel.keyword = item.route_type.toString()
                        }
                    }
                }
                mSubscribeTypeCollectionAdapter.submitList(it?.video_collection_list)
                if(viewModel.tabIndex == 1) {
                    mDatabind.rvLine.adapter = mSubscribeTypeCollectionAdapter
                    val data = it?.video_collection_list
                    if (data != null) {
                        if(data.isNotEmpty()) {
                            var item = data[0]
                            viewModel.category = "collection"
                            viewModel.keyword = item.video_collection_id.toString()
                        }
                    }
                }
                // Runs only when neither the active tab's list nor earlier state supplied a
                // category or keyword, and falls back to the video type so a request can still be
                // made.
                if(StringUtils.isEmpty(viewModel.category) && StringUtils.isEmpty(viewModel.keyword)) {
                    viewModel.category = "video"
                    viewModel.keyword = ""
                    viewModel.tabIndex = 2
                    viewModel.line.value = "视频"
                }
                // Runs after every type-list result, so a retry through loadSir also reloads the
                // video list.
                requestSubscribeList(true)
            }
            vodResult.observe(this@SubscribeCenterFragment) {
                // bindRefreshResult takes the list result together with the adapter, the load
                // service and rvList, so the fragment does not handle the result itself.
                bindRefreshResult(it,mSubscribeListAdapter,loadSir,mDatabind.rvList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        arguments?.let {
            // The starting tab comes from the clazz_type argument, defaulting to 0 (route); the
            // type-list observer uses it to pick which strip sets the first keyword.
            viewModel.tabIndex = it.getInt("clazz_type",0)
        }
        loadSir = mDatabind.clContainer.wrapWithLoadSir {
            this@SubscribeCenterFragment.refreshData(true)
        }
        mDatabind.sbvView.initStatusBar()
        // The back action pops this fragment from its navigation key.
        mDatabind.tbBar.initTitleBar(viewModel.title.value) {
            resolveFragmentKey().pop()
        }
        // Horizontal strip with transparent spacing of wdp15 on each side of every entry.
        mDatabind.rvLine.layoutManager = LinearLayoutManager(mDatabind.rvLine.context,LinearLayoutManager.HORIZONTAL,false)
        mDatabind.rvLine.addItemDecoration(object : UniversalItemDecoration(){
            override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                val decoration = UniversalItemDecoration.DecorationConfigBuilder()
                decoration.decorationColor = 0
                decoration.left = mDatabind.rvLine.resources.getDimension(R.dimen.wdp15).toInt()
                decoration.right = mDatabind.rvLine.resources.getDimension(R.dimen.wdp15).toInt()
                return decoration
            }
        })
        mDatabind.tvType.setOnClickListener {
            showTypePopup()
        }
        // Opens the channel detail for the tapped video, passing vod_id or 0 if the item is null,
        // and logs an analytics event.
        mSubscribeListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            resolveFragmentKey().launchWithArgs(ChannelDetailFragment::class.java, Bundle().apply {
                putInt("_vod_id",data?.vod_id ?: 0)
            })
            MobclickAgent.onEvent(App.instance, "index_rss_channelvod")
        }
        // Tapping the already selected entry does nothing; otherwise the adapter is fully redrawn
        // to move the highlight, and the list is requested for that collection id.
        mSubscribeTypeCollectionAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position)
            if(item != null) {
                if(mSubscribeTypeCollectionAdapter.selectedPosition == position) {
                    return@setOnItemClickListener
                }
                mSubscribeTypeCollectionAdapter.selectedPosition = position
                mSubscribeTypeCollectionAdapter.notifyDataSetChanged()
                viewModel.category = "collection"
                viewModel.keyword = item.video_collection_id.toString()
                requestSubscribeList(true)
            }
        }
        // Same as the collection strip, but keyed by route_type under the route category.
        mSubscribeTypeRouteAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position)
            if(item != null) {
                if(mSubscribeTypeRouteAdapter.selectedPosition == position) {
                    return@setOnItemClickListener
                }
                mSubscribeTypeRouteAdapter.selectedPosition = position
                mSubscribeTypeRouteAdapter.notifyDataSetChanged()
                viewModel.category = "route"
                viewModel.keyword = item.route_type.toString()
                requestSubscribeList(true)
            }
        }
        mDatabind.rvList.run {
            adapter = mSubscribeListAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off, so onRefresh stays empty; scrolling to the end asks for more
            // with isRefresh false.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    requestSubscribeList(false)
                }
            })
            addItemDecoration(object : UniversalItemDecoration(){
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    val decoration = UniversalItemDecoration.DecorationConfigBuilder()
                    decoration.decorationColor = 0
                    // the first item gets a larger top gap
                    if(position == 0) {
                        // With top wdp13 and bottom wdp13, the gap between two items is wdp26, the
                        // same as the gap above the first item.
                        decoration.top = resources.getDimension(R.dimen.wdp26).toInt()
                    } else {
                        decoration.top = resources.getDimension(R.dimen.wdp13).toInt()
                    }
                    decoration.bottom = resources.getDimension(R.dimen.wdp13).toInt()
                    decoration.left = resources.getDimension(R.dimen.wdp30).toInt()
                    decoration.right = resources.getDimension(R.dimen.wdp30).toInt()
                    return decoration
                }
            })
        }
        // Loading stays visible until the type lists and the video list arrive, or until an empty
        // state replaces it.
        loadSir.showLoading()
    }
}
