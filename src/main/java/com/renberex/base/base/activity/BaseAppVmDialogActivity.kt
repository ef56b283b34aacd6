/*
 * Adds the shared proxy hooks to the view-model dialog activity base, with each pre-hook called
 * before and each post-hook called after the matching super call.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import com.renberex.app.base.activity.BaseVmDialogActivity
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppVmDialogActivity<VM : BaseViewModel> : BaseVmDialogActivity<VM>() {
	private val proxy = BaseCompatActivityProxy()
	override fun onCreate(savedInstanceState: Bundle?) {
		proxy.onPreCreate(this)
		super.onCreate(savedInstanceState)
		proxy.onPostCreate(this)
	}

	override fun onDestroy() {
		proxy.onPreDestroy(this)
		super.onDestroy()
		// Post-destroy removes every callback and message queued on the proxy's main-looper
		// handler.
		proxy.onPostDestroy(this)
	}

	override fun onStop() {
		proxy.onPreStop(this)
		super.onStop()
		proxy.onPostStop(this)
	}

}
