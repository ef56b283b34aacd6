/*
 * Overrides onShow and onDismiss only to call the base DialogLifecycleCallback versions, adding
 * nothing of its own.
 */
package com.renberex.app.fragment

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class VodSearchLifecycleCallback : DialogLifecycleCallback<BottomDialog?>() {
    override fun onDismiss(dialog: BottomDialog?) {
        super.onDismiss(dialog)
    }

    override fun onShow(dialog: BottomDialog?) {
        super.onShow(dialog)
    }
}
