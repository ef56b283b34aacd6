package com.renberex.app

import com.renberex.app.viewmodel.AppViewModel

/**
 * Function form of [appViewModel] for callers that read the application view model as a call.
 */
fun getAppViewModel(): AppViewModel = appViewModel
