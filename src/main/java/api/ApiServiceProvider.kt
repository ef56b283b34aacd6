package api

import config.AppInfo
import com.renberex.base.network.NetworkApi

object ApiServiceProvider {

    private lateinit var mApiService: ApiService

    /**
     * Built when this object's properties first initialize, so NetworkApi and AppInfo must be ready
     * before any function here is used.
     */
    private var service: ApiService = createService()

    private fun createService(): ApiService {
        if (!::mApiService.isInitialized) {
            init()
        }
        return mApiService
    }

    fun init() {
        mApiService = NetworkApi.instance.create(ApiService::class.java, AppInfo.baseUrl)
        service = createService()
    }

    fun getService(): ApiService {
        return service
    }
}
