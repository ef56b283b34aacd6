/*
 * Lets the request go through first, then rewrites only the response headers, leaving status and
 * body untouched.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络拦截器：只作用于真正走网络的请求（命中缓存的响应不经过这里）。
 * 服务器没有给出 Cache-Control 的 GET 响应补上 [MAX_AGE_SECONDS] 秒的缓存时间，
 * 使其能被 OkHttp 的 Cache 保存；服务器给出的缓存策略保持不变。
 */
object NetworkInterceptor : Interceptor {

    const val MAX_AGE_SECONDS = 60

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Any Cache-Control the server sent, even no-store, is kept as is; non-GET responses are
        // never rewritten.
        if (request.method != "GET" || response.header("Cache-Control") != null) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS")
            .build()
    }
}
