/*
 * Lists watched-video history in a paged list. Pages come from
 * BrowserHistoryViewModel.loadVideoHistory and arrive through videoHistoryState, which
 * bindRefreshResult applies to the adapter, LoadSir view and list. Each adapter entry wraps a
 * VideoHistory in itemData, and every handler casts it back before use. Tapping opens
 * VideoDetailFragment and stamps the record's updateTime; deleting also removes its thumbnail and
 * saved playback position. A ClearEvent with category video empties the table and reloads.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renberex.app.R
import com.renberex.app.adapter.HistoryVideoAdapter
import com.renberex.app.databinding.FragmentBrowserHistoryListBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.PlayerPosStore
import com.renberex.app.viewmodel.BrowserHistoryViewModel
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import db.DbQuery
import com.kingja.loadsir.core.LoadService
import event.ClearEvent
import app.ui.config.MenuPresets
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryVideoFragment : AppVmDbFragment<BrowserHistoryViewModel,
        FragmentBrowserHistoryListBinding>() {

    /**
     * Assigned in initView and used by the initData observer, so initView has to run before any
     * videoHistoryState result is delivered.
     */
    private lateinit var loadSir: LoadService<Any>

    private val videoAdapter by lazy { HistoryVideoAdapter() }


    override fun initData() {
        mViewModel.videoHistoryState.observe(this) {
            bindRefreshResult(it, videoAdapter, loadSir, mDatabind.rvList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = mDatabind.rvList.wrapWithLoadSir { loadData(true) }
        loadSir.showLoading()

        mDatabind.rvList.apply {
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off. Paging forward uses inRefresh false, while the retry view
            // and onRetry() pass true.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {}
                override fun onLoadMore() {
                    loadData(false)
                }
            })
        }

        videoAdapter.addOnItemChildClickListener(R.id.iv_btn_1, { adapter, view, position ->
            DialogUtils.showBottomMenuListDialog(MenuPresets.confirmDeleteMenu, { dialog, item ->
                when (item.menuCode) {
                    0 -> {//删除
                        // The record delete is skipped when the position has no entry or its
                        // itemData is null.
                        adapter.getItem(position)?.let {
                            (it.itemData as VideoHistory?)?.delete()
                        }
                        // The thumbnail file and the saved playback position are removed along
                        // with the record, keyed by videoThumb and videoUrl. All three read the
                        // item at position before videoAdapter.removeAt(position) runs, so keep that
                        // order. When the item is missing, null is passed.
                        FileUtils.deleteRecursiveChecked((adapter.getItem(position)?.itemData as VideoHistory?)?.videoThumb)
                        PlayerPosStore.deletePlayerPos((adapter.getItem(position)?.itemData as VideoHistory?)?.videoUrl)
                        videoAdapter.removeAt(position)
                    }

                    else -> {}
                }
                dialog.dismiss()
            })
        }
        )

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val entry = adapter.getItem(position)
            // Both entry and item may be null. In that case item?.toVideoArgs() puts null under
            // VideoDetailFragment.argsKey.
            val item = entry?.itemData as VideoHistory?
            resolveFragmentKey().launchWithArgs(VideoDetailFragment::class.java, Bundle().apply { putSerializable(VideoDetailFragment.argsKey, item?.toVideoArgs()) })
            // The time is stamped after the launch call. saveOrUpdate is matched on videoUrl, so
            // the row for that URL gets the new time; nothing is saved for a null item.
            item?.updateTime = System.currentTimeMillis()
            item?.saveOrUpdate("videoUrl=?", item.videoUrl)
        }
    }

    /**
     * The retry view, onRetry and the clear handler pass true, while load-more passes false.
     */
    fun loadData(inRefresh: Boolean) {
        mViewModel.loadVideoHistory(inRefresh)
    }

    override fun onRetry() {
        loadData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClearHistory(clearEvent: ClearEvent) {
        // Only category video acts here; category mark is handled by HistoryBookMarkFragment.
        if ("video" == clearEvent.category) {
            // Every VideoHistory row is deleted. Thumbnail files and saved playback positions are
            // left in place, unlike the single-item delete.
            DbQuery.deleteAll(VideoHistory::class.java)
            loadData(true)
        }
    }
}
