/*
 * Gives a LoadSir empty-state placeholder from layout_empty_router, where tapping ll_empty can ask
 * for a reload.
 */
package com.renberex.app.loadCallBack

import android.view.View
import android.widget.LinearLayout
import com.kingja.loadsir.callback.Callback
import com.renberex.app.R

/**
 * 加载占位图（路由）
 */
class EmptyRouterCallback:Callback() {
    /**
     * A tap calls listener.onReload only when onReloadEvent returns false. A null view binds
     * nothing.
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
        return R.layout.layout_empty_router
    }
}
