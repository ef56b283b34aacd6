/*
 * Adds the shared proxy hooks to the view-model plus data-binding activity base; each override
 * runs the proxy's pre-hook, then super, then the post-hook.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.renberex.app.base.activity.BaseVmDbActivity
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
	private val proxy = BaseCompatActivityProxy()
	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate, so the status bar is styled before any base setup runs.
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
