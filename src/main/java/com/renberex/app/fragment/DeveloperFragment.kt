/*
 * Debug screen whose single button saves one SearchHistory row through DbQuery, then reads back
 * and prints all SearchHistory rows.
 */
package com.renberex.app.fragment

import android.os.Bundle
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentDeveloperBinding
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.viewmodel.DeveloperViewModel
import com.renberex.base.ext.resolveFragmentKey
import titlebar.initStatusBar
import titlebar.initTitleBar
import db.DbQuery

internal class DeveloperFragment : BaseVmDbFragment<DeveloperViewModel, FragmentDeveloperBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar("开发者") {
            resolveFragmentKey().pop()
        }
        mDatabind.btnTest.setOnClickListener {
            val rows = ArrayList<SearchHistory>()
            rows.add(SearchHistory("测试数据111"))
            // saveAll is issued before findAll on the same click, so the printed result is read
            // after this write.
            DbQuery.saveAll(rows)

            val find = DbQuery.findAll(SearchHistory::class.java)
            println(find)
        }
    }

    override fun onRetry() {

    }

    /**
     * Forwards to onFirstVisible, whose body is empty, so nothing is loaded here.
     */
    override fun lazyLoadData() {
        onFirstVisible(true)
    }

    /**
     * 首次显示时执行操作
     */
    fun onFirstVisible(isFirst: Boolean) {

    }

}
