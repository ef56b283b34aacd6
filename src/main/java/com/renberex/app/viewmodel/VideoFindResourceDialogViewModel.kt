/*
 * Holds a dialog's title as LiveData, starting with placeholder text.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class VideoFindResourceDialogViewModel:BaseViewModel() {
    val title = MutableLiveData("标题")
}
