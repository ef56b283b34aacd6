/*
 * Called from App.onAppException: for errCode 401 it replaces errorMsg, picks the expired-login
 * text and clears the account when one is logged in, then sets appViewModel.loading to true; any
 * other code leaves the exception untouched.
 */
package com.renberex.app

import com.renberex.app.base.net.AppException
import com.renberex.app.utils.AccountUtil

/**
 * 全局业务异常处理类
 */
object AppExceptionHandler {
    private fun isUnauthorized(errCode: Int?): Boolean {
        return errCode == 401
    }

    /**
     * 处理未授权异常
     */
    fun handleException(exception: AppException) {
        if (isUnauthorized(exception.errCode)) {
            exception.errorMsg = "用户未登录"
            if (AccountUtil.getInstance().isLoggedIn()) {
                exception.errorMsg = "登录已过期,请重新登录"
                AccountUtil.getInstance().clearAccount()
            }
            appViewModel.loading.setValue(true)
        }
    }
}
