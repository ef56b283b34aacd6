package com.renberex.app

import com.renberex.app.viewmodel.AppViewModel

/**
 * Delegates to App on first access and caches the result after that. The first access must come
 * after App.onCreate has set the view model.
 */
val appViewModel: AppViewModel by lazy { App.getAppViewModel() }
