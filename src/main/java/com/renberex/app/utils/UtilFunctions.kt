package com.renberex.app.utils

/**
 * 参数非 null 且非空串。
 */
fun paramNotEmpty(param: String?): Boolean {
    return StringUtils.isNotEmpty(param)
}

/**
 * 在后台线程执行 block（与 PlayerPosStore.runInBackground 相同，走 ThreadTool）。
 */
fun runInBackground(block: () -> Unit) {
    ThreadTool.executeNewTask(Runnable { block() })
}
