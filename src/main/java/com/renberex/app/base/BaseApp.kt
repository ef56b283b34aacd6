/*
 * Application base that, in onCreate, publishes itself as the static instance, runs the ThreadUtil
 * and ToastUtils2 setup, creates an app-wide ViewModelStore, registers a NetworkStateReceive for
 * connectivity broadcasts, and hooks in an ActivityTracker and KtxAppLifeObserver. It acts as a
 * ViewModelStoreOwner, so getAppViewModelProvider hands out ViewModels kept in that single store,
 * while getViewModelProvider pairs any owner with the same cached AndroidViewModelFactory.
 */
package com.renberex.app.base

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.stack.ActivityTracker
import com.renberex.app.base.ext.lifecycle.KtxAppLifeObserver
import com.renberex.app.base.net.AppException
import com.renberex.app.base.net.manager.NetworkStateReceive
import executor.ThreadUtil
import toast.ToastUtils2

/**
 * 全局 Application 基类。
 */
abstract class BaseApp : Application(), ViewModelStoreOwner {
    /**
     * Stays null until onCreate; the viewModelStore getter throws
     * UninitializedPropertyAccessException if it is read earlier.
     */
    private var appViewModelStore: ViewModelStore? = null
    private var mFactory: ViewModelProvider.Factory? = null

    open fun onAppException(appException: AppException) {}

    private val viewModelFactory: ViewModelProvider.Factory
        get() {
            // Built on first access and reused afterwards, bound to this Application.
            if (mFactory == null) mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            return mFactory!!
        }

    fun getAppViewModelProvider(): ViewModelProvider = getViewModelProvider(this)

    fun getViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider =
        ViewModelProvider(owner, viewModelFactory)

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore
            ?: throw UninitializedPropertyAccessException("mAppViewModelStore")

    private var activityCallbacksEnabled: Boolean = true

    private var lifecycleObserverEnabled: Boolean = true

    private var networkStateReceiver: NetworkStateReceive? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other setup steps so they can read instance; reading it before
        // onCreate throws because it is lateinit.
        instance = this
        ThreadUtil.init()
        ToastUtils2.init(instance)
        appViewModelStore = ViewModelStore()
        networkStateReceiver = NetworkStateReceive()
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (activityCallbacksEnabled) {
            registerActivityLifecycleCallbacks(ActivityTracker())
        }
        if (lifecycleObserverEnabled) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApp
            private set
    }
}
