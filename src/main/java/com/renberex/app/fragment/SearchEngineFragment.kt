/*
 * Lists the search engines from AppSettings.searchEngineConfig and marks the one whose url matches
 * appViewModel.searchSiteConfig. A tap moves the mark, saves the choice in AppSettings and
 * publishes it app-wide. selectedIndex links loadEngines with the click handler.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renberex.app.BR
import com.renberex.app.adapter.SearchEngineAdapter
import com.renberex.app.appViewModel
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentSearchEngineBinding
import com.renberex.app.utils.AppSettings
import com.renberex.app.viewmodel.SearchEngineViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.wrapWithLoadSir
import titlebar.initStatusBar
import titlebar.initTitleBar

class SearchEngineFragment : BaseVmDbFragment<SearchEngineViewModel, FragmentSearchEngineBinding>() {

    private val searchEngineAdapter: SearchEngineAdapter by lazy {
        SearchEngineAdapter()
    }
    /**
     * This must point at the bean marked selected, because the click handler unmarks exactly this
     * index before marking the new one.
     */
    private var selectedIndex = 0

    override fun initView(bundle: Bundle?) {
        mDatabind.vm = mViewModel

        mDatabind.tbBar.initTitleBar("默认搜索设置", onBackClick = {
            this@SearchEngineFragment.resolveFragmentKey().pop()
        })
        mDatabind.sbvView.initStatusBar()

        // A LoadSir reload rebuilds the list the same way lazyLoadData does.
        mDatabind.clContainer.wrapWithLoadSir {
            loadEngines(true)
        }

        mDatabind.resultList.adapter = searchEngineAdapter
        mDatabind.resultList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The old bean is unmarked before the new one is marked. Tapping the row that is already
        // selected therefore leaves it selected. notifyPropertyChanged refreshes only the bound
        // rows and does not resubmit the list.
        searchEngineAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(selectedIndex)?.apply {
                selected = false
                notifyPropertyChanged(BR.selected)
            }
            adapter.getItem(position)?.apply {
                selected = true
                notifyPropertyChanged(BR.selected)
            }
            // The tapped bean is saved before it is pushed to appViewModel, so later reads of
            // AppSettings and the shared LiveData agree.
            AppSettings.saveSearchEngine(adapter.getItem(position))
            appViewModel.searchSiteConfig.value = adapter.getItem(position)
            selectedIndex = position
        }
    }

    override fun lazyLoadData() {
        loadEngines(true)
    }

    fun loadEngines(init: Boolean) {
        // The selection is matched by url against appViewModel.searchSiteConfig, and every other bean
        // is reset to unselected. If several beans share the url, selectedIndex points at the last
        // one. A null config reaches the adapter as null.
        val dataSet = AppSettings.searchEngineConfig?.search_site_config
        val selected = appViewModel.searchSiteConfig.value
        dataSet?.forEachIndexed { index, bean ->
            if (bean.url == selected?.url) {
                bean.selected = true
                selectedIndex = index
            }else{
                bean.selected = false
            }
        }
        searchEngineAdapter.submitList(dataSet)
    }

    override fun createObserver() {

    }
}
