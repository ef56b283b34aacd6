/*
 * Adds no state or methods of its own beyond BaseViewModel.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class WebSiteDialogViewModel : BaseViewModel() {

    init {
        // 标题数据，创建后未被保留
        MutableLiveData<String>("标题")
    }

}
