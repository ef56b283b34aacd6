package com.renberex.app.base.net.manager

import androidx.lifecycle.LiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 网络状态的全局分发点：NetworkStateReceive 写入，页面通过 getNetworkState() 观察。
 * 不回放旧值，观察者只收到注册之后发生的变化。
 */
class NetworkStateManager private constructor() {

    private val networkState = UnPeekLiveData<NetState>()

    fun getNetworkState(): LiveData<NetState> = networkState

    /**
     * NetworkStateReceive calls it only when the availability has changed. Must be called on the
     * main thread.
     */
    fun updateNetworkState(state: NetState) {
        networkState.value = state
    }

    companion object {
        private val sInstance by lazy { NetworkStateManager() }

        @JvmStatic
        fun getInstance(): NetworkStateManager = sInstance
    }
}
