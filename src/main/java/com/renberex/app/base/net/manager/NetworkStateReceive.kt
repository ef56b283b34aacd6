/*
 * Reduces each connectivity broadcast to a NetState and publishes only flips through the
 * NetworkStateManager singleton. The previous value lives in this receiver instance.
 */
package com.renberex.app.base.net.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils

/**
 * 监听 CONNECTIVITY_ACTION 广播，把网络可用与否交给 NetworkStateManager。
 * 注册时系统会立即补发一次当前状态的粘性广播，它只用来记下初始状态，不通知观察者；
 * 之后只在可用与否真正变化时通知。
 */
class NetworkStateReceive : BroadcastReceiver() {

    private var lastState: NetState? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }
        val state = NetState(NetworkUtils.isConnected())
        if (isInitialStickyBroadcast) {
            lastState = state
            return
        }
        // Before any broadcast lastState is null, so the first non-sticky one counts as a change
        // and is published. For example, false followed by false publishes nothing.
        if (lastState?.isAvailable != state.isAvailable) {
            lastState = state
            NetworkStateManager.getInstance().updateNetworkState(state)
        }
    }
}
