/*
 * Exposes just an observable title with a placeholder default and holds no other state.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 *@des 开发者中心
 */
class DeveloperViewModel : BaseViewModel() {
    val title = MutableLiveData("标题")

}
