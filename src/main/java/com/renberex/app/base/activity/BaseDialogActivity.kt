/*
 * Dialog-style activity that, on creation, looks up an ActivityListener in DialogActivityManager
 * under the "_key_call" extra and notifies it; finish notifies it again and removes the key. A tap
 * that ends outside getDialogView, or an ACTION_OUTSIDE event, finishes the activity, and a new
 * intent carrying "_finish" can close it too.
 */
package com.renberex.app.base.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.activity.ActivityListener
import com.renberex.app.base.dialog.DialogActivityManager

/**
 * 支持外部点击自动关闭的 Dialog 样式 Activity。
 */
abstract class BaseDialogActivity : BaseCompatActivity() {
    private var dialogKey: String? = ""

    private var dialogCallback: ActivityListener? = null

    private val cancelable: Boolean = true

    private fun isTouchOutside(context: Context, event: MotionEvent): Boolean {
        if (getDialogView() == null) {
            return true
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val rect = Rect()
        getDialogView()?.getGlobalVisibleRect(rect)
        // Example: a visible rect of (100,200)-(500,600) and an up event at (50,300) gives outside
        // = true.
        return !(x >= -slop && y >= -slop && rect.contains(x, y))
    }

    override fun finish() {
        super.finish()
        dialogCallback?.onActivityDetached(this)
        DialogActivityManager.getInstance().remove(dialogKey)
    }

    fun shouldDismissOnTouch(context: Context, event: MotionEvent): Boolean {
        var result =
            event.action == MotionEvent.ACTION_UP && isTouchOutside(context, event)
        result = result or (event.action == MotionEvent.ACTION_OUTSIDE)
        // With the default null getDialogView this is always false, so subclasses must return a
        // view to enable tap-to-dismiss.
        return cancelable && getDialogView() != null && result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { dialogKey = it.getStringExtra("_key_call") }
        dialogCallback = DialogActivityManager.getInstance().find(dialogKey)
        dialogCallback?.onActivityAttached(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val targetId = intent.getStringExtra("_target_key")
        if (intent.getBooleanExtra("_finish", false)) {
            // && binds before ||, so this finishes when the key matches a non-empty target, or
            // when no target is given; key "a" with target "b" is ignored.
            if (!TextUtils.isEmpty(dialogKey) && dialogKey == targetId || TextUtils.isEmpty(targetId)) {
                finish()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (shouldDismissOnTouch(this, event)) {
            finish()
            true
        } else {
            super.onTouchEvent(event)
        }

    open fun getDialogView(): View? {
        return null
    }
}
