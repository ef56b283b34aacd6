/*
 * Holds observable state: an untyped randomData, randomInt starting at 0, randomText starting as
 * "0", and expand starting false.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class DemoViewModel : BaseViewModel() {

    val title = MutableLiveData("标题")
    val randomData = MutableLiveData<Any>()
    val randomInt = MutableLiveData(0)

    val randomText = MutableLiveData("0")

    val expand = MutableLiveData(false)

}
