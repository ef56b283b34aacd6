/*
 * View model for the settings screen, exposing LiveData for a version preset to "V1.0.3" and an
 * empty summary.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class AppSettingsViewModel : BaseViewModel() {
    //界面相关数据
    //标题
    private val title = MutableLiveData("标题")

    val version = MutableLiveData<String>("V1.0.3")
    val summary = MutableLiveData<String>("")
}
