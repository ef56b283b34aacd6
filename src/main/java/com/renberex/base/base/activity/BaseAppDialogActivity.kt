/*
 * Routes onCreate, onStop and onDestroy of the dialog activity base through a private proxy,
 * calling its pre-hook before each super call and its post-hook after, so status bar styling comes
 * before creation.
 */
package com.renberex.base.base.activity

import android.os.Bundle
import com.renberex.app.base.activity.BaseDialogActivity
import com.renberex.base.base.proxy.BaseCompatActivityProxy

abstract class BaseAppDialogActivity : BaseDialogActivity() {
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
