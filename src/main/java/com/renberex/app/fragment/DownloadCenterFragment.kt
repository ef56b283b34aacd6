/*
 * Download center screen that hosts two DownloadCenterFragmentInner pages in a ViewPager2, with
 * "_type" 0 and 1. mViewModel.tabPosition tracks the visible page. Tab taps arrive through
 * selectTab, because the binding's handler is this fragment. Swipes arrive through the page-change
 * callback, and both paths write tabPosition.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentDownloadCenterBinding
import com.renberex.app.viewmodel.DownloadCenterInnerViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.setupFragmentPager
import titlebar.initStatusBar
import titlebar.initTitleBar
import ui.DownloadCenterTabListener

internal class DownloadCenterFragment : BaseVmDbFragment<DownloadCenterInnerViewModel, FragmentDownloadCenterBinding>(), DownloadCenterTabListener {

    /**
     * The list index matches both the pager position and the page's "_type" argument: 0 first,
     * then 1.
     */
    private val fragments = ArrayList<DownloadCenterFragmentInner>()
    /**
     * tabPosition is set right away, and when the page changes the callback writes the same index
     * again.
     */
    override fun selectTab(index: Int) {
        mViewModel.tabPosition.value = index
        mDatabind.vpView.setCurrentItem(index)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = this
        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar(mViewModel.title.value) {
            resolveFragmentKey().pop()
        }
        
        var fragment = DownloadCenterFragmentInner()
        // Each page gets its own new Bundle, so the two fragments keep distinct "_type" values.
        var args = Bundle()
        args.putInt("_type", 0)
        fragment.arguments = args
        fragments.add(fragment)
        
        fragment = DownloadCenterFragmentInner()
        args = Bundle()
        args.putInt("_type", 1)
        fragment.arguments = args
        fragments.add(fragment)
        
        // Both pages must already be in the list at this point, because the list is handed to the
        // pager here.
        mDatabind.vpView.setupFragmentPager(this, fragments)
        
        mDatabind.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.tabPosition.value = position
            }
        })
        mDatabind.vpView.setCurrentItem(0)
        // onFirstVisible is called directly at the end of initView with true.
        onFirstVisible(true)
    }


    override fun onRetry() {

    }


    /**
     * 首次显示时执行操作
     */
    fun onFirstVisible(isFirst: Boolean) {

    }

}
