package com.renberex.app

import com.renberex.app.viewmodel.AppViewModel

/**
 * Delegates to App on every access, so it is always the running App's view model (a test run
 * creates one App after another). Access must come after App.onCreate has set the view model.
 */
val appViewModel: AppViewModel get() = App.getAppViewModel()
