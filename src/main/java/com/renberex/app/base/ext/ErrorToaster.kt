/*
 * Both call forms go to ToastUtils2.show, so any filtering of the message happens there.
 */
package com.renberex.app.base.ext

import toast.ToastUtils2

/**
 * 错误与状态提示：ErrorToaster(msg) 与 ErrorToaster.show(msg) 相同。空文本不提示。
 */
object ErrorToaster {

    operator fun invoke(message: String?) {
        show(message)
    }

    fun show(message: String?) {
        ToastUtils2.show(message)
    }
}
