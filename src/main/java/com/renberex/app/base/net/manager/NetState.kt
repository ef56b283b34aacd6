package com.renberex.app.base.net.manager

/**
 * 网络状态：isAvailable 为 true 表示当前有可用网络。
 */
data class NetState(val isAvailable: Boolean)
