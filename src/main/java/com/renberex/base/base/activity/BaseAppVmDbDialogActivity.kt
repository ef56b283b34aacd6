/*
 * Gives the view-model plus data-binding dialog activity base the same proxy bracketing of
 * onCreate, onStop and onDestroy as the other app bases.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.renberex.app.base.activity.BaseVmDbDialogActivity
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppVmDbDialogActivity<VM : BaseViewModel, DB : ViewDataBinding> :
	BaseVmDbDialogActivity<VM, DB>() {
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
		// After super.onStop, the proxy dismisses any tracked loading dialog through the dialog
		// manager and then clears its tag.
		proxy.onPostStop(this)
	}
}
