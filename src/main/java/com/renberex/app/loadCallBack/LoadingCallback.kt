package com.renberex.app.loadCallBack

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.renberex.app.R

/**
 * 加载中占位图
 */
class LoadingCallback:Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    /**
     * Always true, unlike the other callbacks, which reload only when onReloadEvent returns
     * false.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

}
