/*
 * Holds only the PDF viewer's title as LiveData.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

class PdfViewerViewModel : BaseViewModel() {
    val showTitle = MutableLiveData("PDF浏览器")
}
