/*
 * Holds LiveData for page switching, tab selection and video clicks; current starts unset, while
 * selected starts as the string "0".
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
    val showTitle = MutableLiveData("标题")

    //页面控制
    val current = MutableLiveData<IndexPageType>()
    val liveGo = MutableLiveData(0)

    //标签切换
    val selected = MutableLiveData("0")

    //影视点击
    val videoClick = MutableLiveData(false)

}
