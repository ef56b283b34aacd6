/*
 * Adapts an API response to Result: overrides expose code, message and data, success means code
 * 200, and tokenInvalid tests 701.
 */
package com.renberex.app.model.bean

import network.Result

/**
 * 项目接口响应最外层包装型
 */
class ResponseModel<E>(var code: Int, var message: String?) : Result<E>() {

    var data: E? = null

    var version: String? = null

    var msg: String? = message
    override val responseCode get() = code

    override val responseMsg get() = message

    override val responseData get() = data

    override val isSuccess get() = 200 == code

    fun tokenInvalid() = 701 == code
}
