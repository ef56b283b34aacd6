package com.renberex.app.loadCallBack

import android.view.View
import android.widget.LinearLayout
import com.kingja.loadsir.callback.Callback
import com.renberex.app.R

/**
 * 加载占位图
 */
class EmptyCallback:Callback() {
    /**
     * Tapping the empty view reloads through the listener unless onReloadEvent(context, view)
     * returns true.
     */
    override fun bindReloadListener(view: View?, listener: OnReloadListener?) {
        view?.run {
            findViewById<LinearLayout>(R.id.ll_empty).setOnClickListener {
                if (!onReloadEvent(context, view)) {
                    listener?.onReload(view)
                }
            }
        }
    }
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
