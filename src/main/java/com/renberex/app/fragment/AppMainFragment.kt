/*
 * Hosts the home screen: a pager of three pages switched by a bottom navigation bar, with the
 * layout bound to the shared app view model. On creation the fragment registers itself with
 * MultiWindowManager and marks itself as the stack root. It keeps a cached bitmap of its root
 * view: getSnapshot and release fill it only when it is empty, while notifyHostWindow always
 * recaptures it before handing it to an ImageLoadListener activity. On each resume it copies the
 * manager's page count into the shared view model.
 */
package com.renberex.app.fragment

import android.graphics.Bitmap
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentAppMainBinding
import com.renberex.app.getAppViewModel
import com.renberex.app.nav.annotation.HomePage
import com.renberex.app.utils.MultiWindowManager
import com.renberex.app.viewmodel.AppMainViewModel
import com.renberex.base.ext.disableItemLongClick
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.setupBottomNavigation
import com.renberex.base.ext.setupMainPager
import app.navigation.ImageLoadListener
import app.navigation.TaggedPage
import action.MainActionHandler

@HomePage
class AppMainFragment : BaseVmDbFragment<AppMainViewModel, FragmentAppMainBinding>(), MainActionHandler, TaggedPage {
    /**
     * Value returned by getNavTag; it starts as "home" until setNavTag replaces it, possibly with
     * null.
     */
    private var navTag: String? = "home"
    /**
     * Cached capture of the root view, taken on demand; only notifyHostWindow overwrites an
     * existing one.
     */
    private var screenshot: Bitmap? = null

    override fun setNavTag(navTag: String?) {
        this.navTag = navTag
    }

    override fun getSnapshot(): Bitmap? {
        // Captures only on the first call, so later calls return the same bitmap even if the view
        // has changed since.
        if (screenshot == null) {
            screenshot = MultiWindowManager.captureViewBitmap(mDatabind.root)
        }
        return screenshot
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 使用通用扩展方法设置 ViewPager
        mDatabind.mainViewpager.setupMainPager(this)
        mDatabind.actionHandler = this
        mDatabind.viewModel = getAppViewModel()

        val bottomNav: BottomNavigationView = mDatabind.mainBottom
        // Menu ids map to pager positions 0, 1 and 2, and each logs an analytics event first;
        // false jumps without a scroll animation, and any other id is ignored.
        bottomNav.setupBottomNavigation { id ->
            when (id) {
                R.id.menu_home -> {
                    MobclickAgent.onEvent(requireContext(), "menu_index")
                    mDatabind.mainViewpager.setCurrentItem(0, false)
                }
                R.id.menu_local -> {
                    MobclickAgent.onEvent(requireContext(), "menu_local")
                    mDatabind.mainViewpager.setCurrentItem(1, false)
                }
                R.id.menu_setting -> {
                    MobclickAgent.onEvent(requireContext(), "menu_setting")
                    mDatabind.mainViewpager.setCurrentItem(2, false)
                }
            }
        }
        // 禁用点击波纹反馈
        mDatabind.mainBottom.setItemRippleColor(null)

        // 禁用 BottomNavigationView 长按标题显示
        mDatabind.mainBottom.disableItemLongClick(R.id.menu_home, R.id.menu_local, R.id.menu_setting)
    }

    /**
     * Unlike getSnapshot, this always takes a fresh capture so the host receives the current view;
     * if the activity is not an ImageLoadListener, nothing is captured or sent.
     */
    fun notifyHostWindow() {
        if (requireActivity() is ImageLoadListener) {
            screenshot = MultiWindowManager.captureViewBitmap(mDatabind.root)
            (requireActivity() as ImageLoadListener).onBitmapLoaded(navTag, screenshot)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiWindowManager.registerPage(this)
        // 设置栈根Fragment
        resolveFragmentKey().setRoot(AppMainFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model's count is refreshed from MultiWindowManager
        // after returning from another page.
        getAppViewModel().count.setValue(MultiWindowManager.pageCount)
    }

    /**
     * Keeps any existing snapshot and captures only when none exists yet, so a later getSnapshot
     * has a bitmap to return.
     */
    override fun release() {
        if (screenshot == null) {
            screenshot = MultiWindowManager.captureViewBitmap(mDatabind.root)
        }
    }

    override fun getNavTag(): String? = navTag

    override fun lazyLoadData() {}

    /**
     * Always reports loaded; lazyLoadData has no work to do here.
     */
    override fun isLoaded(): Boolean = true
}
