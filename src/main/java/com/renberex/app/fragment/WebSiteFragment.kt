/*
 * Shows web site categories as tabs, each paired with a WebSiteInnerFragment page in a ViewPager2.
 * loadCategories delivers the list through categories, and the observer rebuilds the tabs and
 * fragments in matching order, giving each page its category id and the addCommonUse value. Tab
 * taps and page swipes are mirrored both ways, and each category's selected flag is toggled so its
 * tab view redraws. currentPosition keeps the last page so a reload returns to it.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renberex.app.BR
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentWebSiteBinding
import com.renberex.app.databinding.ItemSiteCategoryBinding
import com.renberex.app.viewmodel.WebSiteViewModel
import com.renberex.base.ext.setupFragmentPager
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.wrapWithLoadSir
import com.kingja.loadsir.core.LoadService
import titlebar.TitleBarUtils

class WebSiteFragment : BaseVmDbFragment<WebSiteViewModel, FragmentWebSiteBinding>() {
    private lateinit var loadSir: LoadService<Any>
    /**
     * Index of the last selected page, updated on every page change and restored after categories
     * reload.
     */
    private var currentPosition = 0
    /**
     * Read from "_add_common_use" and passed unchanged to every inner fragment.
     */
    private var addCommonUse = 0
    /**
     * Handed to setupFragmentPager, then refilled in place by the observer before
     * notifyDataSetChanged is called.
     */
    private val fragments = ArrayList<Fragment>()
    override fun createObserver() {
        mViewModel.categories.observe(this) { list ->
            loadSir.showSuccess()
            // Tabs and fragments are both cleared before rebuilding, so a repeated load replaces
            // the pages instead of appending, and tab i always matches fragment i.
            mDatabind.tablayout.removeAllTabs()
            fragments.clear()
            list.list.forEach { siteCategoryBean ->
                val tabBinding = ItemSiteCategoryBinding.inflate(layoutInflater)
                val tab = mDatabind.tablayout.newTab().setCustomView(tabBinding.root)
                tabBinding.siteCategory = siteCategoryBean
                mDatabind.tablayout.addTab(tab)
                val fragment = WebSiteInnerFragment()
                val bundle = Bundle()
                bundle.putString("_category_id", siteCategoryBean.category_id)
                bundle.putInt("_add_common_use", addCommonUse)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            mDatabind.viewPager2.adapter?.notifyDataSetChanged()
            // The page is restored only when there are categories; for example, with three
            // categories and currentPosition 2, the third page is shown.
            if (list.list.isNotEmpty()) {
                mDatabind.viewPager2.currentItem = currentPosition
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        arguments?.apply {
            addCommonUse = getInt("_add_common_use")
        }
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        TitleBarUtils.initTitleBar(mDatabind.tbBar, mViewModel.title.value) {
            resolveFragmentKey().pop()
        }

        loadSir = mDatabind.llContent.wrapWithLoadSir {
            fetchSiteData(true)
        }
        // The loading state stays until the first category list arrives and the observer calls
        // showSuccess.
        loadSir.showLoading()

        mDatabind.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mDatabind.viewPager2.currentItem = tab?.position ?: 0
                // The tab position is used as the index into the category list, since the tabs
                // were built in list order.
                mViewModel.categories.value?.list?.get(tab?.position ?: 0)?.apply {
                    selected = true
                    // refresh the views bound to this item
                    notifyPropertyChanged(BR.selected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                mViewModel.categories.value?.list?.get(tab?.position ?: 0)?.apply {
                    selected = false
                    notifyPropertyChanged(BR.selected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mDatabind.tablayout.tabRippleColor = null
        mDatabind.viewPager2.setupFragmentPager(this@WebSiteFragment, fragments)
        // A swipe selects the matching tab, which in turn runs onTabSelected and updates the
        // selected flags.
        mDatabind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.tablayout.getTabAt(position)?.select()
                currentPosition = position
            }
        })

        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby categories does not recreate them.
        mDatabind.viewPager2.offscreenPageLimit = 5
    }

    override fun lazyLoadData() {
        fetchSiteData(true)
    }

    /**
     * Asks the view model for categories again; the observer then rebuilds every tab and page.
     */
    fun fetchSiteData(isRefresh: Boolean) {
        mViewModel.loadCategories()
    }
}
