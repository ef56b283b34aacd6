package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * Adds no LiveData of its own beyond what BaseViewModel provides.
 */
class ImageViewerViewModel : BaseViewModel() {

    init {
        // Title holder is created but never kept
        MutableLiveData("标题")
    }

}
