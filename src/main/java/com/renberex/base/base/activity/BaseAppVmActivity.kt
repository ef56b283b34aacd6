/*
 * Adds the shared proxy lifecycle hooks to the view-model activity base, calling each pre-hook
 * before and each post-hook after the matching super call.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import com.renberex.app.base.activity.BaseVmActivity
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppVmActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

	/**
	 * Each activity creates its own proxy, so the proxy's handler and loading tag belong to this
	 * instance alone.
	 */
	private val proxy = BaseCompatActivityProxy()

	override fun onCreate(savedInstanceState: Bundle?) {
		proxy.onPreCreate(this)
		super.onCreate(savedInstanceState)
		proxy.onPostCreate(this)
	}
	override fun onDestroy() {
		proxy.onPreDestroy(this)
		super.onDestroy()
		proxy.onPostDestroy(this)
	}

	override fun onStop() {
		proxy.onPreStop(this)
		super.onStop()
		proxy.onPostStop(this)
	}
}
