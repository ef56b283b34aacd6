/*
 * Holds the play list of a route detail screen, which callers set directly, and the video info as
 * observable LiveData.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.PlayListBean
import com.renberex.app.model.bean.VodInfoBean

class VideoRouterDetailViewModel : BaseViewModel() {

    var playList: PlayListBean? = null
    val vodInfo = MutableLiveData<VodInfoBean?>()
}
