package com.renberex.app.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 应用级 ViewModel 基类。
 */
open class BaseViewModel : ViewModel()
