/*
 * Sets up app-wide services in onCreate: key-value storage, image caching, LoadSir page states,
 * dialogs, the shared AppViewModel, ExoPlayer-backed video, the database, one OkHttp client with a
 * persistent cookie jar, analytics and ads. Umeng's full init with the OAID lookup and WeChat
 * registration run here only when AppSettings.userPermission is true, through the public
 * initOptionalSdks. Image-viewer saves move to ThreadUtil, cache the image into
 * PathConfig.imageDir, then record a FileHistory row and post a PrivateSpaceEvent. The companion's
 * instance and view model are lateinit, so reading them before onCreate sets them throws.
 */
package com.renberex.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.facebook.imageViewer.ImageSaveCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kongzue.dialogx.DialogX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.renberex.app.base.BaseApp
import com.renberex.app.base.net.AppException
import com.renberex.app.download.DownloadForegroundService
import com.renberex.app.loadCallBack.EmptyCallback
import com.renberex.app.loadCallBack.EmptyCallbackCenter
import com.renberex.app.loadCallBack.EmptyRouterCallback
import com.renberex.app.loadCallBack.ErrorCallback
import com.renberex.app.loadCallBack.LoadingCallback
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.utils.ActivityTracker
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.DeviceUtil
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.ImageCacheUtils
import com.renberex.app.utils.MediaTypeUtil
import com.renberex.app.viewmodel.AppViewModel
import com.renberex.kotlin.common.AppHolder
import app.ui.config.PathConfig
import com.kingja.loadsir.core.LoadSir
import executor.ThreadUtil
import toast.ToastUtils2
import cookie.PersistentCookieJar
import cookiestore.CookiePersistor
import event.PrivateSpaceEvent
import db.DbQuery
import media.MediaSettings
import dorsatia.AdsInitializer
import http.HttpRequest
import interceptor.NetworkInterceptor
import interceptor.RequestInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApp(), ImageSaveCallback {
    /**
     * Stays null if building PersistentCookieJar throws in initOkHttp, and getCookieJar then
     * returns null.
     */
    private var cookieJar: PersistentCookieJar? = null
    /**
     * Assigned only by registerWechat and read again by its broadcast receiver when a broadcast
     * arrives.
     */
    private var wxApi: IWXAPI? = null
    private val appHolder = AppHolder()

    override fun saveImage(saveImageUrl: String?) {
        // Runs the cache-and-record work on a ThreadUtil thread; a null url is passed on
        // unchanged.
        ThreadUtil.execute { saveToPrivateDir(saveImageUrl) }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(base)
        com.just.agentweb.AgentWebCompat.setDataDirectorySuffix(base)
    }

    override fun onAppException(appException: AppException) {
        super.onAppException(appException)
        // Runs after the base handling, so any errorMsg rewritten by AppExceptionHandler is set
        // after super has seen the exception.
        AppExceptionHandler.handleException(appException)
    }

    fun getCookieJar(): PersistentCookieJar? {
        return cookieJar
    }

    override fun onCreate() {
        // Assigned first so getApp() and appHolder.init(instance) below can read it. Reading a
        // lateinit before this throws UninitializedPropertyAccessException.
        instance = this
        // Initialized ahead of super.onCreate() and every later step in this method.
        MMKV.initialize(this)
        super.onCreate()
        PathConfig.init(this)
        LogUtils.getConfig().setLogSwitch(false)
        ImageCacheUtils.initImagePipeline(this, 500)
        appHolder.init(instance)

        // Registers the five page-state callbacks globally; pages start in SuccessCallback until
        // another state is shown.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyCallbackCenter())
            .addCallback(EmptyRouterCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        DialogX.init(this)

        // AppExceptionHandler reaches this view model through appViewModel, so an exception
        // handled before this line would throw UninitializedPropertyAccessException.
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)

        // Makes ExoPlayer the global player for every VideoView.
        val config = VideoViewConfig.newBuilder()
            .setPlayerFactory(ExoMediaPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)

        val mediaSettings = MediaSettings.getInstance()
        mediaSettings.init(this)

        DbQuery.initialize(this)
        // okhttp
        initOkHttp()
        // preInit always runs; the full UMConfigure.init waits for the permission check below.
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "yc_myapp")
        if (AppSettings.userPermission) {
            initOptionalSdks()
        }
        // Ad SDK setup runs whatever AppSettings.userPermission is.
        TTAdSdk.init(this, AdsInitializer.buildConfig("YOUR_PANGLE_APP_ID"))
        AdsInitializer.init(null)
        initWebViewDataDir()
    }

    fun initOptionalSdks() {
        initUmengAndOaid()
        registerWechat()
    }

    fun initOkHttp() {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added: Brotli, then RequestInterceptor;
        // NetworkInterceptor sees each request that goes to the network, not responses served from
        // cache.
        builder.addInterceptor(BrotliInterceptor)
        builder.addInterceptor(RequestInterceptor)
        builder.addNetworkInterceptor(NetworkInterceptor)
        // 10000 ms gives a 10-second limit for read, write and connect alike.
        builder.readTimeout(
            10000.toLong(),
            TimeUnit.MILLISECONDS
        )
        builder.writeTimeout(
            10000.toLong(),
            TimeUnit.MILLISECONDS
        )
        builder.connectTimeout(
            10000.toLong(),
            TimeUnit.MILLISECONDS
        )
        // If creating the cookie jar throws, the error is printed and the client is built without
        // cookies rather than failing startup.
        try {
            cookieJar = PersistentCookieJar(
                CookiePersistor(
                    this
                )
            )
            builder.cookieJar(cookieJar!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Calling initOkHttp again replaces both the shared client and cookieJar.
        HttpRequest.setOkHttpClient(builder.build())
    }

    private fun initWebViewDataDir() {
        // On API 28 and above, each process using WebView needs its own data directory. The suffix
        // is set only when ProcessUtils.isMainProcess() is false, and it must be set before that process first uses
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!ProcessUtils.isMainProcess()) {
                val processName: String = ProcessUtils.getCurrentProcessName()
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun initUmengAndOaid() {
        initUmeng()
        // The OAID arrives asynchronously and is stored as the custom device id once the callback
        // fires.
        UMConfigure.getOaid(this) { id ->
            saveOaid(id)
        }
    }

    private fun initUmeng() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Device type is phone and the last argument, the push secret, is empty.
        UMConfigure.init(
            this@App,
            "YOUR_UMENG_APP_KEY",  //appkey
            "yc_myapp",  //渠道号
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    private fun registerWechat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        if (wxApi != null) wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        // The receiver reads the wxApi field when each broadcast arrives, so it registers
        // whichever instance is current at that time.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val wxApi = this@App.wxApi
                if (wxApi != null) wxApi.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    fun startDownloadServiceWhenReady() {
        // Defers starting DownloadForegroundService until ActivityTracker reports the app ready.
        ActivityTracker.runWhenReady(getApp(), object : Runnable {
            override fun run() {
                startDownloadService(this@App)
            }
        })
    }

    fun stopDownloadService() {
        // Any exception from stopService is printed, not rethrown.
        try {
            stopService(
                Intent(
                    getApp(),
                    DownloadForegroundService::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SaveCallback : ImageCacheUtils.CacheCallback {
        override fun onSaved(destFile: File?) {
            ToastUtils2.show("保存成功")
            // A null destFile throws NullPointerException here, after the success toast has
            // already shown.
            val oldFileName = FileUtils.getFileName(destFile!!.absolutePath)
            val privateFileName = PathConfig.imageDir + "/" + FileUtils.getFileName(
                destFile.absolutePath
            )
            val newFileName = PathConfig.imageDir + "/" + oldFileName
            // The size is read from the file under PathConfig.imageDir with the name
            // FileUtils.getFileName gave; a missing file has length 0.
            val formattedSize =
                FileUtils.formatFileSize(File(newFileName).length())
            // Stores the name, path, formatted size, extension, formatted time, epoch millis, an
            // empty string and the raw byte length, then calls save().
            FileHistory(
                oldFileName,
                privateFileName,
                formattedSize,
                MediaTypeUtil.getFileExtension(oldFileName),
                DateUtils.formatNowDateTime(),
                System.currentTimeMillis(),
                "",
                File(newFileName).length()
            ).save()
            // Posts the event on the default EventBus to any subscribers.
            org.greenrobot.eventbus.EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
        }

        override fun onFailed() {
            ToastUtils2.show("保存失败")
        }
    }

    companion object {
        /**
         * Only onCreate assigns it, because the setter is private.
         */
        lateinit var instance: App
            private set
        private lateinit var appViewModelInstance: AppViewModel

        fun getAppViewModel(): AppViewModel {
            return appViewModelInstance
        }

        /**
         * JvmStatic lets Java callers write App.getApp() without going through Companion.
         */
        @JvmStatic
        fun getApp(): App {
            return instance
        }

        private fun saveToPrivateDir(url: String?) {
            // Each call gets a new SaveCallback that holds no state.
            ImageCacheUtils.cacheImage(
                url,
                File(PathConfig.imageDir),
                SaveCallback()
            )
        }

        private fun saveOaid(oaid: String) {
            DeviceUtil.getInstance().setCustomDeviceId(oaid)
        }

        private fun startDownloadService(application: App) {
            // Starts on the given application while the Intent is built from getApp(); both
            // resolve to the same App once onCreate has run.
            application.startService(
                Intent(
                    getApp(),
                    DownloadForegroundService::class.java
                )
            )
        }
    }
}
