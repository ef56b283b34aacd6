/*
 * Gives any code one shared, observable foreground flag for the whole process.
 */
package com.renberex.app.base.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 观察整个进程的生命周期（注册在 ProcessLifecycleOwner 上），记录应用是否处于前台。
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {

    /**
     * Starts false until the process first reaches onStart. Lifecycle callbacks run on the main
     * thread, which setValue requires.
     */
    val isForeground = MutableLiveData(false)

    override fun onStart(owner: LifecycleOwner) {
        isForeground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground.value = false
    }
}
