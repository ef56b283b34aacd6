/*
 * Holds the title and a multi-window flag as LiveData; the flag starts false.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class MultiWindowViewModel : BaseViewModel() {
    val showTitle = MutableLiveData("标题")
    val multiWindow = MutableLiveData(false)

}
