package com.renberex.base.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求基类：子类配置 OkHttpClient.Builder 与 Retrofit.Builder，
 * create 按接口类与服务器地址生成接口实例。
 */
abstract class BaseNetworkApi {

    /**
     * 配置 OkHttp（拦截器、缓存等），返回配置后的 builder
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 配置 Retrofit（转换器等），返回配置后的 builder
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * 每次调用都新建一个 OkHttpClient 与 Retrofit，baseUrl 须以 "/" 结尾
     */
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }
}
