/*
 * Shows a paged list of browsing history. The view model loads pages, and the observer hands each
 * result to bindRefreshResult together with the adapter, the load-state wrapper and the list.
 * Tapping a row opens that site in WebPageFragment and logs an analytics event. The row's button
 * asks for confirmation and then deletes the entry from both the database and the list. A
 * ClearEvent with category "web" wipes the table and reloads from the start.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.HistoryWebAdapter
import com.renberex.app.databinding.FragmentBrowserHistoryListBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.viewmodel.BrowserHistoryViewModel
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import db.DbQuery
import event.ClearEvent
import com.kingja.loadsir.core.LoadService
import app.ui.config.MenuPresets
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryWebFragment : AppVmDbFragment<BrowserHistoryViewModel, FragmentBrowserHistoryListBinding>() {
    /**
     * Assigned in initView and passed to bindRefreshResult, so it must be set before the first
     * state arrives; reading it earlier throws.
     */
    private lateinit var loadSir: LoadService<Any>
    private val mHistoryWebAdapter: HistoryWebAdapter by lazy { HistoryWebAdapter() }

    override fun createObserver() {
        mViewModel.webHistoryState.observe(this) { state ->
            bindRefreshResult(state, mHistoryWebAdapter, loadSir, mDatabind.rvList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback reloads with isRefresh true, the same call the clear event makes.
        loadSir = mDatabind.rvList.wrapWithLoadSir { loadData(true) }
        loadSir.showLoading()

        mDatabind.rvList.run {
            adapter = mHistoryWebAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off and onRefresh does nothing, so new pages arrive only through
            // load-more, which passes false.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() = Unit
                override fun onLoadMore() = loadData(false)
            })
        }

        mHistoryWebAdapter.run {
            addOnItemChildClickListener(R.id.iv_btn_1) { adapter, _, position ->
                DialogUtils.showBottomMenuListDialog(
                    config = MenuPresets.confirmDeleteMenu,
                    onItemClickCall = { dialog, menuItem ->
                        if (menuItem.menuCode == 0) {
                            (adapter.getItem(position)?.itemData as WebHistory?)?.delete()
                            // The row is removed by position even when the item or its cast is
                            // null; only the database delete is skipped then.
                            mHistoryWebAdapter.removeAt(position)
                        }
                        dialog.dismiss()
                    }
                )
            }
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // A nullable cast, so a missing item passes null name, url and icon into
                // WebPageArgs.
                val data = item?.itemData as WebHistory?
                resolveFragmentKey().launchWithArgs(
                    WebPageFragment::class.java,
                    WebPageArgs(
                        siteName = data?.siteName,
                        siteUrl = data?.siteUrl,
                        siteIcon = data?.siteIcon
                    ).toBundle()
                )
                // A null url is still sent, because toString on a null String? yields the text
                // "null".
                MobclickAgent.onEvent(
                    requireContext(),
                    "more_history_click",
                    mapOf("sourceURL" to data?.siteUrl.toString())
                )
            }
        }
    }

    override fun onRetry() {
        loadData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClearHistory(event: ClearEvent) {
        // Events for any other category are ignored.
        if ("web" == event.category) {
            DbQuery.deleteAll(WebHistory::class.java)
            loadData(true)
        }
    }

    /**
     * Passes the flag through unchanged. Both the retry paths and the clear event pass true, while
     * load-more passes false.
     */
    fun loadData(isRefresh: Boolean) {
        mViewModel.loadWebHistory(isRefresh)
    }

}
