/*
 * Exposes only a title LiveData, set to a fixed string.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class SearchEngineViewModel: BaseViewModel() {
    val title = MutableLiveData("标题")
}
