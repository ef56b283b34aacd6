/*
 * Holds a fixed title and a nullable DownloadRecord that stays empty until a caller sets one.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.DownloadRecord

class FileDetailViewModel : BaseViewModel() {

    val title = MutableLiveData("文件详情")

    val record = MutableLiveData<DownloadRecord?>()

}
