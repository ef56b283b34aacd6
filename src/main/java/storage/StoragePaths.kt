/*
 * Computes the download directory on each read, falling back from external to internal app
 * storage.
 */
package storage

import com.renberex.app.App
import java.io.File

/**
 * 下载文件的存放位置。
 */
object StoragePaths {

    /**
     * 下载目录：应用外部私有目录下的 download（无外部存储时用内部 files/download），不用存储权限。
     * 每次读取时确保目录存在。
     */
    val basePath: String
        get() {
            val app = App.getApp()
            val root = app.getExternalFilesDir(null) ?: app.filesDir
            val dir = File(root, "download")
            if (!dir.exists()) {
                // mkdirs also creates missing parents, so the first read builds the whole path.
                dir.mkdirs()
            }
            return dir.absolutePath
        }
}
