/*
 * Supplies the hooks that the app activity bases call around their super calls. Creation applies
 * the status bar style, stopping dismisses a tracked loading dialog, and destruction drops queued
 * main-thread work.
 */
package com.renberex.base.base.proxy

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.renberex.android.app.common.dialog.CommonAppDialogLoading
import com.renberex.app.R
import com.renberex.app.base.activity.BaseCompatActivity
import com.renberex.app.base.dialog.DialogActivityManager
import com.renberex.app.utils.StatusBarUtils
import java.util.Locale

open class BaseCompatActivityProxy {
	protected val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

	private var loadingTag: String? = null

	fun onPreCreate(target: BaseCompatActivity) {
		applyStatusBarStyle(target)
	}

	fun onPostCreate(target: BaseCompatActivity) {
	}

	fun onPreDestroy(target: BaseCompatActivity) {
	}

	fun onPostDestroy(target: BaseCompatActivity) {
		// A null token removes every pending callback and message on this handler, and reading the
		// handler here creates it if it was never used.
		handler.removeCallbacksAndMessages(null)
	}

	fun onPreStop(activity: BaseCompatActivity) {
	}

	fun onPostStop(activity: BaseCompatActivity) {
		dismissLoading(activity)
	}

	fun dismissLoading(target: BaseCompatActivity) {
		try {
			loadingTag?.let {
				DialogActivityManager.Companion.getInstance()
					.dismissDialog(target, it, CommonAppDialogLoading::class.java)
			}
			// The tag is reset even when it was already null, so a repeated call does nothing
			// further.
			loadingTag = null
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	protected open fun applyStatusBarStyle(target: BaseCompatActivity) {
		// vivo and oppo devices keep their own status bar color instead of plain white
		if (Build.BRAND.lowercase(Locale.getDefault()) != "vivo" && Build.BRAND.lowercase(
				Locale.getDefault()
			) != "oppo"
		) {
			StatusBarUtils.setLightMode(target, true)
			StatusBarUtils.setColorRes(target, R.color.white)
		} else {
			// For example, the brand "OPPO" lowercases to "oppo" and reaches this branch, so the
			// bar is recolored with the color read back from it.
			StatusBarUtils.setLightMode(target, true)
			StatusBarUtils.setColor(target, StatusBarUtils.getStatusBarColor(target))
		}
	}
}
