/*
 * Configures the client built through BaseNetworkApi. The OkHttp builder gets HeaderInterceptor
 * and a 10 MB disk cache under the app cache directory, and Retrofit gets a lenient Gson
 * converter.
 */
package com.renberex.base.network

import com.renberex.kotlin.common.appContext
import java.io.File
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
        companion object {
            /**
             * lazy is synchronized by default, so concurrent first accesses build a single shared
             * instance.
             */
            val instance: NetworkApi by lazy { NetworkApi() }
        }

    override fun setHttpClientBuilder(builder: okhttp3.OkHttpClient.Builder): okhttp3.OkHttpClient.Builder {
        builder.addInterceptor(HeaderInterceptor())
        // 添加缓存容量 10MB
        builder.cache(okhttp3.Cache(File(appContext.cacheDir, "yc_cache"), 10L * 1024 * 1024))
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Lenient parsing accepts loosely formed JSON, such as unquoted names, instead of failing.
        val gson = com.google.gson.GsonBuilder().setLenient().create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }
}
