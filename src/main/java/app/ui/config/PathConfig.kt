/*
 * Resolves and creates the app's storage directories and supplies the user agent string. init must
 * run before any directory property is read, because those paths start out null and are only
 * filled there. The user agent needs no setup and is recomputed on each read.
 */
package app.ui.config

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.FileUtils
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.StringUtils
import java.io.File

object PathConfig {

    /** 本地缓存目录 */
    var cacheDir: File? = null
        private set

    var qrCodeDir: String? = null
        private set
    var captureDir: String? = null
        private set
    var thumbDir: String? = null
        private set
    var imageDir: String? = null
        private set
    var imageFolderName: String = "images"
        private set

    var safeSpaceDir: File? = null
        private set

    /** 默认UserAgent */
    private val defaultUserAgent: String =
        "Mozilla/5.0 (Linux; Android ${Build.VERSION.SDK_INT}; SM-G960F Build/PPR1.180610.011; wv) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"

    /** 获取当前UA（优先用户自定义） */
    val userAgent: String
        get() {
            // A custom agent saved in AppSettings takes precedence. When it is empty, the built
            // default is used.
            val sysUa = AppSettings.sysUa
            return if (StringUtils.isEmpty(sysUa)) defaultUserAgent else sysUa.toString()
        }

    fun init(context: Context?) {
        // cacheDir is assigned before the images and thumb paths are built, because both are
        // templated from it. In the same way, safeSpaceDir is set before the qrCode, capture and
        // image paths.
        context?.externalCacheDir?.let { cacheDir = it }
        // 创建图片目录
        FileUtils.createOrExistsDir("$cacheDir/$imageFolderName")

        safeSpaceDir = context?.getExternalFilesDir("safeSpace")
        // If safeSpaceDir is /data/safeSpace, this yields /data/safeSpace/qrCode.
        // createOrExistsDir creates it only when it is missing.
        qrCodeDir = "$safeSpaceDir/qrCode"
        FileUtils.createOrExistsDir(qrCodeDir!!)

        captureDir = "$safeSpaceDir/capture"
        FileUtils.createOrExistsDir(captureDir!!)

        imageDir = "$safeSpaceDir/image"
        FileUtils.createOrExistsDir(imageDir!!)

        thumbDir = "$cacheDir/thumb"
        FileUtils.createOrExistsDir(thumbDir!!)
    }
}
