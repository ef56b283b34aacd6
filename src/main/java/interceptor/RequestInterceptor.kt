/*
 * Sets the request's cache policy from the device's connectivity before passing it down the chain.
 */
package interceptor

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 应用拦截器：无网络时改为只读缓存（FORCE_CACHE），缓存里没有则 OkHttp 返回 504；
 * 有网络时请求原样发出。
 */
object RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Connectivity is checked on each call, so the switch follows network changes at once.
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        return chain.proceed(request)
    }
}
