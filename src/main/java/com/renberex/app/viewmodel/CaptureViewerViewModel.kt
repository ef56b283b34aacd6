/*
 * Holds an image path, a bitmap and observable title, message and loading state; nothing here
 * loads or updates them.
 */
package com.renberex.app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class CaptureViewerViewModel : BaseViewModel() {
    var path: String? = null
    var bitmap: Bitmap? = null
    val title = MutableLiveData("网页截图")
    val message = MutableLiveData("")
    val loading = MutableLiveData(false)
}
