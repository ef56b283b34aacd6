/*
 * Gives activities one lazily built main-thread Handler that routes messages to onMessage, delayed
 * posting through it, and removal of all pending work in onDestroy.
 */
package com.renberex.app.base.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity

/**
 * 提供统一 Handler 分发入口的 Activity 基类。
 */
abstract class BaseCompatActivity : AppCompatActivity() {

    private val handlerLazy = lazy {
        Handler(Looper.getMainLooper()) { msg ->
            onMessage(msg)
            // Returning false lets Handler's own handleMessage run after onMessage.
            false
        }
    }

    /** 可在子类中重写以处理自定义消息。 */
    open fun onMessage(msg: Message) {}

    protected fun getHandler(): Handler = handlerLazy.value

    /**
     * 借助主线程 Handler 在延迟后执行 run。
     */
    fun runDelayed(delayMillis: Long, run: () -> Unit) {
        getHandler().postDelayed({ run() }, delayMillis)
    }


    override fun onDestroy() {
        super.onDestroy()
        getHandler().removeCallbacksAndMessages(null)
    }
}
