package com.renberex.base.network

import com.renberex.kotlin.common.getAppContext
import java.io.File
import retrofit2.q_2

class NetworkApi : e6.a_2() {
        companion object {
            /**
             * Built once, on first use. Kotlin's lazy is synchronized by default.
             */
            val INSTANCE: NetworkApi by lazy { NetworkApi() }
        }

    override fun d(builder: okhttp3.OkHttpClient.Builder): okhttp3.OkHttpClient.Builder {
        builder.addInterceptor(HeaderInterceptor())
        // 添加缓存容量 10MB
        builder.cache(okhttp3.Cache(File(getAppContext().cacheDir, "yc_cache"), 10L * 1024 * 1024))
        return builder
    }

    override fun e(builder: q_2.b_2): q_2.b_2 {
        // Lenient parsing accepts JSON that strict Gson would reject.
        val gson = com.google.gson.GsonBuilder().setLenient().create()
        builder.a(ha.a_2.f(gson))
        return builder
    }
}
