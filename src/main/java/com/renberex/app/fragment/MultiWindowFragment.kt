/*
 * Shows the pages held by MultiWindowManager as a two-column grid of snapshots, and lets the user
 * preview one, close one, close all but the home item, open a new window or flip a mode saved in
 * AppSettings. currentPosition is the focused grid index and is shared by the click handlers,
 * showPreview and onDataChanged. showPreview hands the focused item's tag, image view and capture
 * to the host activity when it implements ImageLoadListener. Closing a window updates
 * MultiWindowManager first, then the fragment stack, then the adapter.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.MultiWindowAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentMultiWindowBinding
import com.renberex.app.model.bean.MultiWindowItemBean
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.MultiWindowManager
import com.renberex.app.viewmodel.MultiWindowViewModel
import com.renberex.base.ext.resolveFragmentKey
import ui.MultiWindowListener
import app.navigation.ImageLoadListener
import app.navigation.NavOptions
import titlebar.initStatusBar

class MultiWindowFragment : BaseVmDbFragment<MultiWindowViewModel, FragmentMultiWindowBinding>(),
    MultiWindowListener {

    private val multiAdapter: MultiWindowAdapter by lazy {
        MultiWindowAdapter()
    }
    var currentPosition = 0
        private set
    private var currentTagName: String? = "home"

    /**
     * The capture comes from the item at index, while the tag comes from the item at
     * currentPosition; every caller here sets currentPosition to index first, so both refer to the
     * same item. If that row has no bound view holder yet, the activity still gets the tag, with a
     * null view and capture.
     */
    private fun showPreview(index: Int) {
        val item = multiAdapter.getItem(index)
        val currentItem = multiAdapter.getItem(currentPosition)
        currentTagName = currentItem?.tagName
        val viewHolder = mDatabind.recyclerView.findViewHolderForLayoutPosition(index)
        if (viewHolder == null) {
            (requireActivity() as? ImageLoadListener)?.onImageSet(currentTagName, null, null)
            return
        }
        val ivPreview = viewHolder.itemView.findViewById<ImageView>(R.id.iv_image)
        (requireActivity() as? ImageLoadListener)?.onImageSet(currentTagName, ivPreview, item?.capture)
    }

    /**
     * The tag restored from the bundle picks the focused page: the page whose nav tag matches it
     * becomes currentPosition. If no page matches, currentPosition keeps its previous value.
     */
    private fun loadWindows(bundle: Bundle?, shouldAnimate: Boolean) {
        if (bundle != null) {
            currentTagName = bundle.getString("_cur_tag_name")
        }

        mViewModel.multiWindow.value = AppSettings.isWebSafeMode
        mDatabind.recyclerView.adapter = multiAdapter
        mDatabind.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        multiAdapter.addOnItemChildClickListener(R.id.iv_image) { _, _, position ->
            currentPosition = position
            showPreview(position)
        }
        multiAdapter.addOnItemChildClickListener(R.id.iv_close) { _, _, position ->
            currentPosition = if (position - 1 <= 0) 0 else position - 1
            // The item is read by position before removeAt, because after removal that position
            // refers to the next item.
            MultiWindowManager.finishWindowPage(position to multiAdapter.getItem(position)!!)
            this@MultiWindowFragment.resolveFragmentKey().removeFragment(position to multiAdapter.getItem(position)!!)
            multiAdapter.removeAt(position)
            showPreview(currentPosition)
        }
        val dataSet = mutableListOf<MultiWindowItemBean>()
        MultiWindowManager.pages.forEachIndexed { index, bean ->
            if (bean.getNavTag() == currentTagName) {
                currentPosition = index
            }
            dataSet.add(MultiWindowItemBean(bean.getSnapshot(), bean.isLoaded(), bean.getNavTag()))
        }
        if (shouldAnimate) {
            multiAdapter.animationEnable = true
            multiAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        }
        multiAdapter.submitList(dataSet)
        // The scroll runs only for an index inside the new list; with an empty list and
        // currentPosition 0 it is skipped.
        if (dataSet.size > currentPosition) {
            mDatabind.recyclerView.scrollToPosition(currentPosition)
        }
        // The listener removes itself on its first call, so it runs once after the next layout,
        // when the view holder for currentPosition can exist. The activity then clears that image
        // view, or gets null if the row is not bound. Returning true lets the frame draw.
        mDatabind.recyclerView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mDatabind.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                val ivPreview = mDatabind.recyclerView.findViewHolderForAdapterPosition(currentPosition)
                    ?.itemView?.findViewById<ImageView>(R.id.iv_image)
                (requireActivity() as? ImageLoadListener)?.onImageCleared(ivPreview)
                return true
            }
        })
    }

    /**
     * Closes every non-home item and pairs each with its adapter index, so the manager and the
     * fragment stack receive the same pairs. The closed items are then removed from the adapter.
     */
    private fun closeOtherWindows() {
        val closedWindows = mutableListOf<Pair<Int, MultiWindowItemBean>>()
        multiAdapter.items.forEachIndexed { index, window ->
            if (!window.isHome) {
                closedWindows.add(index to window)
            }
        }
        MultiWindowManager.finishWindowPages(closedWindows)
        this@MultiWindowFragment.resolveFragmentKey().removeFragments(closedWindows)
        multiAdapter.submitList(multiAdapter.items.filter { it.isHome })
    }

    override fun onBackPressed(): Boolean = true

    fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onNewWindowClick() {
        MobclickAgent.onEvent(requireContext(), "newwindows")
        this@MultiWindowFragment.resolveFragmentKey().launchWithOptions(
            SearchIndexFragment::class.java,
            Bundle(),
            NavOptions.Builder()
                .setAnimated(true)
                .build()
        )
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.sbvView.initStatusBar()
        mDatabind.titleBar.setBackEnable(false)

        loadWindows(arguments, false)
    }

    override fun lazyLoadData() {
        onVisibilityChanged(true)
    }

    /**
     * After only home items remain, focus resets to the first of them and is previewed.
     */
    override fun onWindowsReset() {
        closeOtherWindows()
        currentPosition = 0
        showPreview(0)
    }

    /**
     * A null value counts as not true, so the mode becomes true.
     */
    override fun onToggleMode() {
        mViewModel.multiWindow.value = if (mViewModel.multiWindow.value == true) {
            false
        } else {
            true
        }
        AppSettings.saveWebSafeMode(mViewModel.multiWindow.value)
        loadWindows(arguments, true)
    }

    override fun createObserver() {

    }

    /**
     * This clamps focus to the last item after the list shrinks. For example, with 3 items, a
     * currentPosition of 5 becomes 2.
     */
    override fun onDataChanged() {
        if (currentPosition > multiAdapter.itemCount - 1) {
            currentPosition = multiAdapter.itemCount - 1
        }
        showPreview(currentPosition)
    }
}
