/*
 * Holds observable UI state for a web page screen: loading, refreshing, failure and toolbar flags,
 * plus title, url and subtitle text, with no methods of its own.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class WebPageViewModel : BaseViewModel() {

    init {
        // 标题数据，创建后未被保留
        MutableLiveData<String>("标题")
    }

    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val failed = MutableLiveData(false)
    val toolbarVisible = MutableLiveData(true)

    var title = MutableLiveData<String>()
    var url = MutableLiveData<String>()

    var subtitle = MutableLiveData<String>()

}
