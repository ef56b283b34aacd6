/*
 * Shows three history lists (web, bookmarks, video) as tabs over a ViewPager2, with a title bar
 * whose centre title follows the selected page. The starting tab and a value forwarded to the
 * bookmark page come from the arguments, or from saved state on restore, and are read before the
 * pager is built. Tab selection drives the pager and pager scrolling drives the tab indicator, so
 * each control stays in step with the other. The clear-all menu posts a ClearEvent keyed by the
 * page currently shown.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renberex.app.R
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentBrowserHistoryBinding
import com.renberex.app.dialog.DialogUtils
import com.renberex.app.viewmodel.BrowserHistoryViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.setupFragmentPager
import org.greenrobot.eventbus.EventBus
import titlebar.initStatusBar
import titlebar.initTitleBar
import event.ClearEvent
import app.ui.config.MenuPresets
import u6.HistoryPage

class BrowserHistoryFragment : BaseVmDbFragment<BrowserHistoryViewModel, FragmentBrowserHistoryBinding>(), HistoryPage {
    /**
     * The three arrays are parallel and indexed by pager position: tab label, title-bar title and
     * ClearEvent key, so positions must stay within 0..2.
     */
    private val tabTitles = arrayOf("历史", "书签", "视频")
    private val pageTitles = arrayOf("历史记录", "书签历史", "历史记录")
    private val pageKeys = arrayOf("web", "mark", "video")

    private var pageFragments = ArrayList<Fragment>()
    /**
     * Forwarded to HistoryBookMarkFragment as an argument; it is 0 unless arguments or saved state
     * supply it.
     */
    private var addCommonUse = 0

    private fun setupTabs() {
        if (pageFragments == null) {
            pageFragments = ArrayList()
        }
        for (title in tabTitles) {
            val tab = mDatabind.tabView.newTab().setCustomView(R.layout.layout_custom_tab_history)
            val tv = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            tv?.text = title
            mDatabind.tabView.addTab(tab)
        }
        mDatabind.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                // A null tab falls back to position 0, and the title is then taken from the
                // pager's resulting position.
                mDatabind.vpView.currentItem = tab?.position ?: 0
                setTitle(mDatabind.vpView.currentItem)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }
        })

        // 使用通用扩展方法设置 ViewPager 适配器
        pageFragments.clear()
        pageFragments.add(HistoryWebFragment())
        val bookMarkFragment = HistoryBookMarkFragment()
        val bundle = Bundle()
        // addCommonUse must already hold the argument value here, which is why initView reads the
        // arguments before calling setupTabs.
        bundle.putInt(BUNDLE_ADD_COMMON, addCommonUse)
        bookMarkFragment.arguments = bundle
        pageFragments.add(bookMarkFragment)
        pageFragments.add(HistoryVideoFragment())
        
        mDatabind.vpView.setupFragmentPager(this, pageFragments)
        // 绑定切换事件
        mDatabind.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves only the indicator during a swipe; the tab is selected in onPageSelected,
                // which fires onTabSelected and updates the title.
                mDatabind.tabView.setScrollPosition(position, positionOffset, true, false)
            }

            override fun onPageSelected(position: Int) {
                mDatabind.tabView.getTabAt(position)?.select()
            }
        })
        // 手动执行定位
        mDatabind.vpView.setCurrentItem(viewModel.index, false)
        // 去掉波纹效果
        mDatabind.tabView.setTabRippleColor(null)
    }

    private fun setTitle(position: Int) {
        // An index outside 0..2 throws here, since pageTitles has three entries.
        viewModel.title.value = pageTitles[position]
        mDatabind.tbBar.setCenterTitle(viewModel.title.value)
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.eventHandler = this
        
        // 适配状态栏
        mDatabind.sbvView.initStatusBar()
        
        // 设置标题
        mDatabind.tbBar.initTitleBar(
            viewModel.title.value,
            onBackClick = { resolveFragmentKey().pop() }
        )

        // 当前需要显示的Tab
        val args = arguments
        if (args != null) {
            // Both values default to 0 when absent; without arguments the view model keeps its own
            // index and the title given to initTitleBar.
            viewModel.index = args.getInt(TAB_INDEX, 0)
            addCommonUse = args.getInt(BUNDLE_ADD_COMMON, 0)
            setTitle(viewModel.index)
        }
        setupTabs()
    }

    override fun onPageShown() {
        refreshTab(true)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(TAB_INDEX)) {
                viewModel.index = savedInstanceState.getInt(TAB_INDEX, 0)
                // Repositions the pager and title only when the saved state holds the key.
                mDatabind.vpView.setCurrentItem(viewModel.index, false)
                setTitle(viewModel.index)
            }
            if (savedInstanceState.containsKey(BUNDLE_ADD_COMMON)) {
                addCommonUse = savedInstanceState.getInt(BUNDLE_ADD_COMMON, 0)
            }
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return
        // Tabs without a custom view get the history tab layout so that the text style can be
        // applied to its tv_tab view.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_custom_tab_history)
        }
        val tv = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        if (isSelected) {
            tv?.setTextAppearance(context, R.style.tab_style_history_selected)
        } else {
            tv?.setTextAppearance(context, R.style.tab_style_history_normal)
        }
    }

    fun refreshTab(isShow: Boolean) {
    }

    override fun onDeleteAllClick() {
        // 底部清空菜单
        DialogUtils.showBottomMenuChoiceListDialog(MenuPresets.clearHistoryMenu, { dialog, item ->
            if (item.menuCode == 0) {
                // Only menu code 0 posts; for example, with the bookmark page showing (position 1)
                // the event carries "mark". The dialog is dismissed for every item.
                EventBus.getDefault().post(ClearEvent(pageKeys[mDatabind.vpView.currentItem]))
            }
            dialog.dismiss()
        })
    }

    override fun lazyLoadData() {}

    companion object {
        private const val TAB_INDEX = "_cur_tab_index"
        private const val BUNDLE_ADD_COMMON = "_add_common_use"
    }
}
