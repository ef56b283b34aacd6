/*
 * Holds a fixed title, a select-all label, an initially unset image list and a select-all flag
 * that starts false.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.WebImageBean

class ImageListViewModel : BaseViewModel() {

    val title = MutableLiveData("图片浏览")
    val selectAllText = MutableLiveData("全选")

    val images = MutableLiveData<List<WebImageBean>?>()
    val selectAll = MutableLiveData<Boolean>(false)

}
