/*
 * Holds text state as LiveData: an output format that defaults to PDF, a default file name, and
 * empty content and path.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class HtmlSaveViewModel : BaseViewModel() {

    init {
        // Title holder is created but never kept
        MutableLiveData("标题")
    }

    val format = MutableLiveData("PDF")
    val fileName = MutableLiveData("未命名文件")
    val content = MutableLiveData("")
    val path = MutableLiveData("")

}
