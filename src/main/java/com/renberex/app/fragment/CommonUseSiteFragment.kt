/*
 * Lists saved sites and lets the user open or delete them. Results from the view model's sites
 * LiveData go to bindLoadResult, along with the adapter and a LoadSir service that wraps the list.
 * Tapping a row opens WebPageFragment with a WebPageArgs bundle. The iv_btn_1 child button opens a
 * bottom menu. Choosing from it removes the row, deletes its record, posts a delete SiteEvent, and
 * shows the empty state once no rows remain.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renberex.app.R
import com.renberex.app.adapter.CommonUseSiteAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentCommonUseSiteBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.viewmodel.CommonUseSiteViewModel
import com.renberex.base.ext.bindLoadResult
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showEmpty
import com.renberex.base.ext.wrapWithLoadSir
import app.ui.config.MenuPresets
import event.SiteEvent
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import titlebar.TitleBarUtils

/**
 * 常用好站
 */
class CommonUseSiteFragment : BaseVmDbFragment<CommonUseSiteViewModel, FragmentCommonUseSiteBinding>() {
    private val mCommonUseSiteAdapter by lazy { CommonUseSiteAdapter() }
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        TitleBarUtils.initTitleBar(
            titleBar = mDatabind.tbBar,
            title = "常用好站",
            onBackClick = { resolveFragmentKey().pop() }
        )
        // LoadSir's retry callback reloads the site list.
        loadSir = mDatabind.rvList.wrapWithLoadSir { loadData(true) }
        mDatabind.rvList.adapter = mCommonUseSiteAdapter
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mCommonUseSiteAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // site_name fills both of the first two WebPageArgs slots, followed by the address and
            // the icon.
            resolveFragmentKey().launchWithArgs(
                WebPageFragment::class.java, WebPageArgs(
                    item?.site_name,
                    item?.site_name,
                    item?.site_address,
                    item?.site_icon
                ).toBundle()
            )
        }
        mCommonUseSiteAdapter.addOnItemChildClickListener(R.id.iv_btn_1) { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                // The listener ignores the selected menu position, so the delete path runs
                // whichever entry is chosen.
                DialogUtils.showBottomMenuListDialog(MenuPresets.editDeleteMenu, { dialog, _ ->
                    mCommonUseSiteAdapter.remove(item)
                    item.delete()
                    EventBus.getDefault().post(
                        SiteEvent(item, SiteEvent.TYPE_DELETE)
                    )
                    dialog.dismiss()
                    // For example, deleting the only row leaves itemCount at 0, which switches the
                    // load service to its empty view.
                    if (mCommonUseSiteAdapter.itemCount <= 0) {
                        loadSir.showEmpty()
                    }
                })
            }
        }
    }

    fun loadData(isRefresh: Boolean) {
        // isRefresh is unused, so every call makes the same loadSites request.
        mViewModel.loadSites()
    }

    override fun createObserver() {
        mViewModel.sites.observe(this) {
            bindLoadResult(it,
                baseQuickAdapter = mCommonUseSiteAdapter,
                loadService = loadSir
            )
        }
    }
    /**
     * Retry makes a fresh loadSites request.
     */
    override fun onRetry() {
        loadData(true)
    }



}
