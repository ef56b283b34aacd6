package com.renberex.app.loadCallBack

import android.view.View
import android.widget.LinearLayout
import com.kingja.loadsir.callback.Callback
import com.renberex.app.R

/**
 * 加载占位图（居中）
 */
class EmptyCallbackCenter:Callback() {
    override fun k(view: View?, listener: OnReloadListener?) {
        view?.run {
            findViewById<LinearLayout>(R.id.ll_empty).setOnClickListener {
                if (!o(context, view)) {
                    listener?.w0(view)
                }
            }
        }
    }
    /**
     * Click handling matches EmptyCallback; only the centred layout differs.
     */
    override fun m(): Int {
        return R.layout.layout_empty_center
    }
}
