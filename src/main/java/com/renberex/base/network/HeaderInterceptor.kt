/*
 * Adds a fixed set of headers to every outgoing request, then passes the request down the chain.
 * The token, device ids, package name and OS values are read anew for each request. Channel, app
 * version and version code are constant strings. The time header is the current clock formatted by
 * DateUtils.formatDateTime.
 */
package com.renberex.base.network

import android.os.Build
import com.renberex.app.App
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.DeviceUtil

class HeaderInterceptor : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header the request already carries ends up
        // with two values.
        val newRequest = request.newBuilder()
            .addHeader("x-api-key", AccountUtil.getInstance().getToken())
            .addHeader("oaid", DeviceUtil.getInstance().getCustomDeviceId().toString())
            .addHeader("app-name", App.getApp().packageName)
            .addHeader("app-channel", "yc_myapp")
            .addHeader("app-version", "1.0.3")
            .addHeader("version-code", "4")
            .addHeader("device-name", android.os.Build.DISPLAY)
            .addHeader("os", "android")
            .addHeader("os-version", Build.VERSION.RELEASE)
            .addHeader(
                "time", DateUtils.formatDateTime(System.currentTimeMillis())
            )
            .addHeader("device-id", DeviceUtil.getInstance().getDeviceIdentifier().toString())
            .build()

        return chain.proceed(newRequest)
    }
}
