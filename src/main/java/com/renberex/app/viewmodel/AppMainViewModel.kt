/*
 * View model for the main screen, holding only a private title LiveData with a placeholder.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class AppMainViewModel : BaseViewModel() {
    //界面相关数据
    //标题
    private val title = MutableLiveData("标题")
}
