package com.renberex.app.loadCallBack

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.kingja.loadsir.callback.Callback
import com.renberex.app.R
import com.renberex.app.utils.MiscUtils

/**
 * 加载报错占位图
 */
class ErrorCallback:Callback() {
    /**
     * Tapping ll_error retries through the listener unless onReloadEvent(context, view) returns
     * true.
     */
    override fun bindReloadListener(view: View?, listener: OnReloadListener?) {
        view?.run {
            findViewById<LinearLayout>(R.id.ll_error).setOnClickListener {
                if (!onReloadEvent(context, view)) {
                    listener?.onReload(view)
                }
            }
        }
    }

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        // super.onViewCreate runs first. The setNetwork button then opens system settings instead
        // of retrying.
        view?.findViewById<Button>(R.id.setNetwork)?.setOnClickListener {
            MiscUtils.openSystemSettings(context)
        }
    }

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
