/*
 * Stores the Application in a static lateinit before running AppInitializer, so app is already set
 * during that call; reading app earlier throws.
 */
package com.renberex.kotlin.common

import android.app.Application

import initializer.AppInitializer

class AppHolder {

    companion object {
        lateinit var app: Application
    }

    fun init(application: Application) {
        app = application
        AppInitializer.init(app)
    }


}
