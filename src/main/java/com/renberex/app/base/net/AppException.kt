package com.renberex.app.base.net

/**
 * 请求失败时交给回调的异常：接口返回的非成功码，或请求过程中抛出的异常。
 * errorMsg 可改写（全局异常处理会把 401 换成登录提示），message 仍是构造时的文本。
 */
class AppException(
    var errCode: Int,
    var errorMsg: String,
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable) {

    companion object {
        /** 请求过程中抛出异常（断网、超时、解析失败……）时的错误码。 */
        const val CODE_REQUEST_FAILED = -1

        /**
         * Wraps any throwable; an AppException passes through unchanged. A missing message falls
         * back to the throwable's class name, so the text is never empty.
         */
        fun from(e: Throwable): AppException =
            e as? AppException ?: AppException(
                CODE_REQUEST_FAILED,
                e.message ?: e.javaClass.simpleName,
                e
            )
    }
}
