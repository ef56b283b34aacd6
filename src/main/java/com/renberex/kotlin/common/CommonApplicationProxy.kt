/*
 * Caches AppHolder.app on first read; reading it before AppHolder.init throws.
 */
package com.renberex.kotlin.common

import android.app.Application

val appContext: Application by lazy {
    AppHolder.app
}
