/*
 * Adds the shared proxy hooks to the view-model plus view-binding activity base, calling each
 * pre-hook before and each post-hook after the matching super call.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.renberex.app.base.activity.BaseVmVbActivity
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppVmVbActivity<VM : BaseViewModel, VB : ViewBinding> :
	BaseVmVbActivity<VM, VB>() {
	/**
	 * Each activity creates its own proxy, so handler work and the loading tag are never shared
	 * between activities.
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
