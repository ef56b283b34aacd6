/*
 * Hosts an image viewer screen whose setup only binds the view model to the layout; lazy loading
 * calls refreshData, which has an empty body.
 */
package com.renberex.app.fragment

import android.os.Bundle
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentImageViewerBinding
import com.renberex.app.viewmodel.ImageViewerViewModel

class ImageViewerFragment: BaseVmDbFragment<ImageViewerViewModel, FragmentImageViewerBinding>() {
    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = viewModel
    }

    override fun lazyLoadData() {
        refreshData(true)
    }

    override fun createObserver() {

    }


    fun refreshData(boolean: Boolean) {

    }
}
