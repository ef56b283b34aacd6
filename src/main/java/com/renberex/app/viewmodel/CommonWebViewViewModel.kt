/*
 * Holds only an observable title that starts as a fixed placeholder string.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class CommonWebViewViewModel : BaseViewModel() {
    val title = MutableLiveData("标题")
}
