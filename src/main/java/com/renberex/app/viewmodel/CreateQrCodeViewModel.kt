/*
 * Holds the title, a plain nullable qrCode bitmap that observers are not notified about, and
 * observable size and scale that both start at 1.
 */
package com.renberex.app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 *@des 二维码生成
 */
class CreateQrCodeViewModel : BaseViewModel() {
    val title = MutableLiveData("二维码生成")

    var qrCode:Bitmap? = null
    val size = MutableLiveData(1)
    val scale = MutableLiveData(1)
}
