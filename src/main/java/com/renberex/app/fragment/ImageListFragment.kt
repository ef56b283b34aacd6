/*
 * Shows a three-column grid of web images passed in through the fragment arguments and switches
 * between browsing and a multi-select mode. The list lives in the view model's images value, which
 * initView fills from the "_images" argument before handing it to the adapter. A long press enters
 * selection mode. Taps then flip single flags, toggleSelectAll sets every flag at once, and
 * updateTitle recounts after each change. Outside selection mode a tap opens the whole list in
 * ImageViewer.
 */
package com.renberex.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.imageViewer.ImageViewer
import com.renberex.app.BR
import com.renberex.app.R
import com.renberex.app.adapter.ImageListAdapter
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentImageListBinding
import com.renberex.app.model.bean.WebImageBean
import com.renberex.app.viewmodel.ImageListViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.resolveFragmentKey
import u6.ImageListHandler
import titlebar.TitleBarUtils

class ImageListFragment: BaseVmDbFragment<ImageListViewModel, FragmentImageListBinding>(),ImageListHandler {


    /**
     * Built on first access; the same adapter instance receives the list and both click listeners.
     */
    private val mImageListAdapter: ImageListAdapter by lazy { ImageListAdapter() }


    override fun initView(bundle: Bundle?) {

        mDatabind.viewModel = viewModel
        // Exposes this fragment to the layout as its ImageListHandler.
        mDatabind.handler = this
        arguments?.let {
            // Expects an ArrayList of beans under "_images"; it replaces whatever images held
            // before.
            viewModel.images.value = it.getSerializable("_images") as ArrayList<WebImageBean>
        }
        TitleBarUtils.initStatusBar(mDatabind.sbvView)

        // The title is read once here; later changes reach the bar only through setCenterTitle in
        // updateTitle.
        TitleBarUtils.initTitleBar(mDatabind.tbBar,viewModel.title.value, onBackClick = {
            resolveFragmentKey().pop()
        })

        with(mDatabind.list) {
            adapter = mImageListAdapter
            layoutManager = GridLayoutManager(context,3)

            // Every item gets the same transparent wdp6 margin on all four sides, whatever its
            // position.
            addItemDecoration(object : UniversalItemDecoration(){
                override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                    return UniversalItemDecoration.DecorationConfigBuilder().apply {
                        decorationColor = Color.TRANSPARENT
                        top = resources.getDimension(R.dimen.wdp6).toInt()
                        bottom = resources.getDimension(R.dimen.wdp6).toInt()
                        left = resources.getDimension(R.dimen.wdp6).toInt()
                        right = resources.getDimension(R.dimen.wdp6).toInt()
                    }
                }

            })

            // Taps change beans fetched from the adapter while updateTitle counts over
            // viewModel.images, so the count holds only while both refer to the same beans.
            mImageListAdapter.submitList(viewModel.images.value)
            mImageListAdapter.setOnItemClickListener(handleItemClick())
            mImageListAdapter.setOnItemLongClickListener(handleItemLongClick())


        }

    }

    /**
     * In selection mode a tap flips the item's flag. Otherwise the whole list and the tapped
     * position go to ImageViewer.
     */
    private fun handleItemClick() = BaseQuickAdapter.OnItemClickListener<WebImageBean>{
            baseQuickAdapter: BaseQuickAdapter<WebImageBean, *>, view: View, i : Int ->
        if (viewModel.selectAll.value==true){
            val item = baseQuickAdapter.getItem(i)
            if (item?.selected == true){
                item.selected = false
                // Notifying BR.selected makes data binding redraw this item's selected state.
                item.notifyPropertyChanged(BR.selected)
            }else{
                item?.selected = true
                item?.notifyPropertyChanged(BR.selected)
            }
            // Recounts after each tap: with two selected, tapping a third unselected item sets the
            // count to 3.
            updateTitle()

        }else{
            // The formatter maps each bean to its imageUrl so the viewer can load it.
            ImageViewer.Builder(requireContext(), viewModel.images.value)
            .setStartPosition(i)
            .setFormatter {  webImageBean: WebImageBean ->  webImageBean.imageUrl }
            .show()


        }

    }

    private fun handleItemLongClick() = BaseQuickAdapter.OnItemLongClickListener<WebImageBean>{
            baseQuickAdapter: BaseQuickAdapter<WebImageBean, *>, view: View, i : Int ->

        return@OnItemLongClickListener if (viewModel.selectAll.value==true){
            false
        }else{
            viewModel.selectAll.value = true
            viewModel.selectAllText.value = "取消"
            val item = baseQuickAdapter.getItem(i)
            item?.selected = true
            item?.notifyPropertyChanged(BR.selected)
            updateTitle()
            true
        }

    }

    private fun updateTitle(){
        // Counts only beans whose flag is exactly true, so null flags are left out of the total.
        if (viewModel.selectAll.value==true){
            var count = 0
            viewModel.images.value?.forEach{
               if (it.selected == true) count++
            }
            viewModel.title.value = "已选择 $count 张图片"
        }else{
            viewModel.title.value = "图片浏览"
        }
        mDatabind.tbBar.setCenterTitle(viewModel.title.value)
    }

    override fun toggleSelectAll() {
        if (viewModel.selectAll.value==true){
            viewModel.selectAllText.value = "全选"
            viewModel.selectAll.value = false
        }else{
            viewModel.selectAllText.value = "取消"
            viewModel.selectAll.value = true
        }
        // Applies the new mode to every bean: entering selects all and leaving clears all. With 5
        // images, entering shows a count of 5, and leaving restores the browse title.
        viewModel.images.value?.forEach{
            it.selected = viewModel.selectAll.value
            it.notifyPropertyChanged(BR.selected)
        }
        updateTitle()
    }

    override fun lazyLoadData() {
        // refreshData has an empty body, so the list comes only from the arguments.
        refreshData(true)
    }

    override fun createObserver() {

    }

    override fun onActionClick() {

    }


    fun refreshData(boolean: Boolean) {

    }

}
