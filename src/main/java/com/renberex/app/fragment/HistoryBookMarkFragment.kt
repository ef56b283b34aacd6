/*
 * Lists saved bookmark history in a paged list. A tapped entry either opens in a web page or, when
 * the fragment was opened with _add_common_use set to 1, becomes a user common-use site. Pages are
 * requested through BrowserHistoryViewModel.loadBookHistory and come back through
 * bookHistoryState, which bindRefreshResult applies to the adapter, the LoadSir view and the list.
 * loadSir is lateinit and assigned in initView, while the observer in initData uses it, so a
 * result must not arrive before initView has run. A ClearEvent with category mark wipes the table
 * and reloads.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.HistoryBookMarkAdapter
import com.renberex.app.databinding.FragmentBrowserHistoryListBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.BookMarkHistory
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.viewmodel.BrowserHistoryViewModel
import com.renberex.base.ext.bindRefreshResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import db.DbQuery
import com.kingja.loadsir.core.LoadService
import event.ClearEvent
import event.SiteEvent
import app.ui.config.MenuPresets
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils2

class HistoryBookMarkFragment : AppVmDbFragment<BrowserHistoryViewModel,
        FragmentBrowserHistoryListBinding>() {

    private lateinit var loadSir: LoadService<Any>

    private val historyBookMarkAdapter by lazy { HistoryBookMarkAdapter() }

    /**
     * The getter only returns the lazily built historyBookMarkAdapter, so both names refer to one
     * instance, created on first use.
     */
    private val bookMarkAdapter: HistoryBookMarkAdapter
        get() {
            return historyBookMarkAdapter
        }

    /**
     * Taken from the _add_common_use argument. Only 1 switches item clicks to adding a common
     * site; any other value, including the default 0, opens the page.
     */
    private var addCommonUse = 0

    override fun initData() {
        mViewModel?.bookHistoryState?.observe(this) {
            bindRefreshResult(it, bookMarkAdapter, loadSir, mDatabind.rvList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry view reloads with inRefresh true, the same call onRetry makes.
        loadSir = mDatabind.rvList.wrapWithLoadSir { loadData(true) }
        arguments?.let { addCommonUse = it.getInt("_add_common_use", 0) }
        loadSir.showLoading()

        mDatabind.rvList.apply {
            adapter = bookMarkAdapter
            layoutManager = LinearLayoutManager(context)
            // Pull-to-refresh is off, so onRefresh stays empty. Only load-more pages forward, with
            // inRefresh false. The retry view and onRetry() restart with true.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XQuickRecyclerView.LoadingListener {
                override fun onRefresh() {}
                override fun onLoadMore() {
                    loadData(false)
                }
            })
        }


        // The row is looked up and deleted by position before bookMarkAdapter.removeAt(position) runs
        // with that same position, so keep these two steps in this order. Menu codes other than 0
        // only reach dialog.dismiss().
        bookMarkAdapter.addOnItemChildClickListener(R.id.iv_btn_1,
            { adapter, view, position ->

                DialogUtils.showBottomMenuListDialog(MenuPresets.confirmDeleteMenu, { dialog, item ->
                    when (item.menuCode) {
                        0 -> {//删除
                            // The safe call skips delete() when the position has no item, but
                            // removeAt still runs with that position.
                            adapter.getItem(position)?.delete()
                            bookMarkAdapter.removeAt(position)
                        }

                        else -> {}
                    }
                    dialog.dismiss()
                })
            }
        )

        bookMarkAdapter.setOnItemClickListener { adapter, view, position ->
            if (addCommonUse == 1) {
                addCommonSite(adapter.getItem(position))
            } else {
                val item = adapter.getItem(position)
                // Fields of a missing item are passed to WebPageArgs as null.
                resolveFragmentKey().launchWithArgs(WebPageFragment::class.java,
                    WebPageArgs(siteName = item?.siteName, siteUrl = item?.siteUrl, siteIcon = item?.siteIcon).toBundle())
                // The URL is sent as text, so a null item or URL is reported as the string null.
                MobclickAgent.onEvent(
                    requireContext(),
                    "more_bookmark_click",
                    mapOf(
                        "sourceURL" to item?.siteUrl.toString()
                    )
                )
            }
        }
    }

    fun loadData(inRefresh: Boolean) {
        mViewModel.loadBookHistory(inRefresh)
    }

    override fun onRetry() {
        loadData(true)
    }

    /**
     * Delivered on the main thread, so the database delete and the reload both run there. Other
     * categories are ignored; category video is handled by HistoryVideoFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClearHistory(clearEvent: ClearEvent) {
        if ("mark" == clearEvent.category) {
            DbQuery.deleteAll(BookMarkHistory::class.java)
            loadData(true)
        }
    }

    /**
     * The TYPE_ADD SiteEvent is posted before the bean is saved. saveOrUpdate is matched on
     * site_address against the bookmark URL, then the fragment pops and a toast confirms the add.
     */
    private fun addCommonSite(item: BookMarkHistory?) {
        val siteName = item?.siteName
        val url = item?.siteUrl
        val icon = item?.siteIcon
        val siteInfoBean =
            SiteInfoBean(site_name = siteName,
                site_address = url,
                site_icon = icon,
                user_site = true)
        EventBus.getDefault().post(SiteEvent(siteInfoBean, SiteEvent.TYPE_ADD))
        siteInfoBean.saveOrUpdate("site_address=?", item?.siteUrl)
        resolveFragmentKey().pop()
        ToastUtils2.show("添加成功")
    }
}
