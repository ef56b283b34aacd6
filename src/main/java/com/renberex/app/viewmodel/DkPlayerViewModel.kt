/*
 * Exposes just an observable title with a placeholder default and holds no other state.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 *@des Dkplayer 视频播放
 */
class DkPlayerViewModel : BaseViewModel() {
    val title = MutableLiveData("标题")

}
