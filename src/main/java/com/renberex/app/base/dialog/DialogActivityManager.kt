package com.renberex.app.base.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.activity.ActivityListener

/**
 * 以 Activity 形式展示的弹窗的登记处：按 key（Intent 里的 "_key_call"）找到弹窗的监听者，
 * 并能通知指定的弹窗 Activity 关闭自己。
 */
class DialogActivityManager private constructor() {

    private val listeners = HashMap<String, ActivityListener>()

    /**
     * A null or unknown key gives null.
     */
    fun find(key: String?): ActivityListener? {
        if (key == null) return null
        return listeners[key]
    }

    fun add(key: String, listener: ActivityListener) {
        listeners[key] = listener
    }

    fun remove(key: String?) {
        if (key == null) return
        listeners.remove(key)
    }

    /**
     * Delivers a "_finish" intent to the dialog activity; BaseDialogActivity.onNewIntent finishes
     * it when "_target_key" matches its own key. SINGLE_TOP keeps a running dialog from being
     * started a second time.
     */
    fun dismissDialog(context: Context, key: String, dialogClass: Class<out Activity>) {
        val intent = Intent(context, dialogClass)
        intent.putExtra("_finish", true)
        intent.putExtra("_target_key", key)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private val sInstance by lazy { DialogActivityManager() }

        @JvmStatic
        fun getInstance(): DialogActivityManager = sInstance
    }
}
