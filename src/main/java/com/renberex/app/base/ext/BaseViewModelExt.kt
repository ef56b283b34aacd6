package com.renberex.app.base.ext

import androidx.lifecycle.viewModelScope
import com.renberex.app.base.BaseApp
import com.renberex.app.base.net.AppException
import com.renberex.app.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Result

/**
 * 在 viewModelScope 里发起接口请求：响应成功（isSuccess）时把 responseData 交给 success，
 * 响应码失败、响应为空或请求抛出异常时把 AppException 交给 error。
 * 回调在主线程执行；回调自身抛出的异常同样转给 error。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> Result<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val response = block()
            ?: throw AppException(AppException.CODE_REQUEST_FAILED, "empty response")
        if (!response.isSuccess) {
            throw AppException(response.responseCode, response.responseMsg ?: "")
        }
        @Suppress("UNCHECKED_CAST")
        success(response.responseData as T)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        deliverError(AppException.from(e), error)
    }
}

/**
 * 在 IO 线程执行 block（数据库等耗时工作），结果回到主线程交给 success。
 * block 或 success 抛出的异常包装成 AppException 交给应用（BaseApp.onAppException），不回调页面。
 */
fun <T> BaseViewModel.launchTask(
    block: suspend () -> T,
    success: (T) -> Unit
): Job = viewModelScope.launch {
    try {
        val result = withContext(Dispatchers.IO) { block() }
        success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        deliverError(AppException.from(e)) {}
    }
}

/**
 * The application sees the exception first (App rewrites 401 messages and clears the account),
 * then the caller's error callback gets it.
 */
private fun deliverError(exception: AppException, error: (AppException) -> Unit) {
    val app = try {
        BaseApp.instance
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    app?.onAppException(exception)
    error(exception)
}
