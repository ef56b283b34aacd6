/*
 * Null messages are logged as the literal text null rather than failing.
 */
package com.renberex.app.base.ext.utils

import android.util.Log

private const val TAG = "YC"

/**
 * 调试日志。
 */
fun logD(message: String?, tag: String = TAG) {
    Log.d(tag, message ?: "null")
}
