/*
 * Static helpers for path strings, file sizes, reading, writing, copying and deleting. The name
 * helpers only work on text: they split on '?', "##", '#', '/' and the last dot, and decodeSafely
 * escapes stray '%' and '+' before URL-decoding. Deletion goes through a ContentResolver from
 * Android 10 (deleteUri) or through depth-first File walks. Several I/O methods catch exceptions
 * and either print them or turn them into a null or false result, while writeText prints and
 * rethrows.
 */
package com.renberex.app.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.renberex.app.model.bean.DownloadRecord
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.file.Files
import java.text.DecimalFormat
import java.util.regex.Pattern

@Suppress("unused")
object FileUtils {
    /**
     * Cuts at the last dot in the whole string, so "a.b.c" gives "a.b". A dot only at index 0, as
     * in ".nomedia", or no dot at all, leaves the path unchanged.
     */
    fun removeExtension(path: String?): String? {
        if (path == null) {
            return path
        }
        val index = path.lastIndexOf(".")
        if (index >= 1) {
            return path.substring(0, index)
        }
        return path
    }

    fun isInDownloadDir(
        context: Context?,
        downloadRecord: DownloadRecord
    ): Boolean {
        val path = downloadRecord.rootPath ?: return false
        // context must be non-null or the !! throws.
        val downloadDir = getDownloadDir(context!!)
        // The whole rootPath is matched against the download dir. A non-empty failedReason (the
        // file's URI, deleted through deleteUri) is also required.
        return path.startsWith(downloadDir) && StringUtils.isNotEmpty(downloadRecord.failedReason)
    }

    @RequiresApi(29)
    fun deleteByUri(context: Context, uriString: String): Boolean {
        return try {
            // 通过 ContentResolver 删除（Android 10+）
            val uri = Uri.parse(uriString)
            // True needs at least one deleted row, and any exception thrown while deleting gives
            // false.
            val deletedRows = context.contentResolver.delete(uri, null, null)
            deletedRows > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun deleteUri(context: Context, uriString: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return deleteByUri(context, uriString)
        } else {
            val filePath = uriString.replace("file://", "")
            val file = File(filePath)
            return file.delete()
        }
    }

    /**
     * 递归删除文件或目录
     * @param path 文件或目录的路径
     */
    fun deleteRecursively(path: String?) {
        // Files go before their directory, depth first, because File.delete only removes empty
        // directories. Delete results are ignored.
        val f = File(path)
        if (!f.exists()) {
            return
        }
        val fileList = f.listFiles()
        // listFiles() is null when the path is not a directory or cannot be read, and the path
        // itself is deleted directly then.
        if (fileList == null) {
            f.delete()
            return
        }
        for (file in fileList) {
            if (file.isDirectory) {
                deleteRecursively(file.path)
            } else {
                file.delete()
            }
        }
        f.delete()
    }

    /**
     * 获取文件夹大小
     * @param file File实例
     * @return long
     */
    fun getDirectorySize(file: File): Long {
        // Sums lengths depth first. A directory whose listing fails counts as 0 through orEmpty.
        var size: Long = 0
        if (file.isDirectory) {
            val fileList = file.listFiles().orEmpty()
            for (k in fileList.indices) {
                size += if (fileList[k].isDirectory) {
                    getDirectorySize(fileList[k])
                } else {
                    fileList[k].length()
                }
            }
        } else {
            size = file.length()
        }
        return size
    }

    /**
     * 转换文件大小
     * @param fileSize 字节
     * @return B/KB/MB/GB
     */
    fun formatFileSize(fileSize: Long): String {
        // B and KB print whole numbers, and MB and GB print two decimals, using DecimalFormat's
        // half-even rounding: 1536 gives "2KB" and 1610612736 gives "1.50GB".
        val df = DecimalFormat("#")
        return when {
            fileSize < 1024 -> {
                df.format(fileSize) + "B"
            }
            fileSize < 1048576 -> {
                df.format(fileSize.toDouble() / 1024) + "KB"
            }
            fileSize < 1073741824 -> {
                df.applyPattern("#.00")
                df.format(fileSize.toDouble() / 1048576) + "MB"
            }
            else -> {
                df.applyPattern("#.00")
                df.format(fileSize.toDouble() / 1073741824) + "GB"
            }
        }
    }

    /**
     * With UTF-8, "50%off+a%20b" becomes "50%25off%2Ba%20b" and decodes to "50%off+a b". A plain
     * URLDecoder would throw on "%of" and turn '+' into a space. If the charset is unsupported,
     * the escaped string is returned.
     */
    private fun decodeSafely(s: String, encode: String): String {
        var str = s
        return try {
            // 处理字符串避免錯誤解碼
            // 1. 單個%不要參與解碼，保留原樣，
            // 2. +號解碼會變成空格，這裡改成%2B，避免解碼成空格
            str = str.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
            str = str.replace("\\+".toRegex(), "%2B")
            URLDecoder.decode(str, encode)
        } catch (e: UnsupportedEncodingException) {
            str
        }
    }

    // 获取文件名
    fun getFileNameFromUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        // "/a/b/My%20Clip.mp4?x=1##t" loses the query and the "##" part, then keeps its last '/'
        // segment "My%20Clip.mp4", which decodes to "My Clip.mp4". A segment with no dot past
        // index 0 gives null.
        val name = url.split("?").toTypedArray().dropLastWhile { it.isEmpty() }
        val filename = name[0]
        val i = filename.split("##").toTypedArray()
            .dropLastWhile { it.isEmpty() }
        val filename2 = i[0]
        val segments = filename2.split("/").toTypedArray()
            .dropLastWhile { it.isEmpty() }
        var fname = segments[segments.size - 1]
        if (fname.lastIndexOf(".") < 1) {
            return null
        }
        if (fname.contains(".")) {
            fname = decodeSafely(fname, "UTF-8")
        } else {
            return null
        }
        return fname
    }

    // 获取文件扩展名
    fun getFileExtension(filename: String): String {
        // No dot past index 0 gives the fixed "未知" label. Otherwise the text after the last dot is
        // returned, so "clip.tar.gz" gives "gz".
        if (filename.lastIndexOf(".") < 1) {
            return "未知"
        }
        return filename.substring(filename.lastIndexOf(".") + 1)
    }

    // 获取文件名
    @JvmStatic
    fun getFileName(filePath: String): String {
        // Splits on File.separator only, and a path with no separator comes back whole.
        if (StringUtils.isEmpty(filePath)) return filePath
        var filename = filePath
        val separatorIndex = filePath.lastIndexOf(File.separator)
        if (separatorIndex != -1) {
            filename = filePath.substring(separatorIndex + 1)
        }
        return filename
    }

    // 获取目录地址
    fun getDirectoryPath(fullPath: String): String {
        // Whichever of '/' or a backslash comes last is used, and it is kept: "/a/b.txt" gives
        // "/a/". A bare name gives "" because substring(0, 0) is taken when lastIndex is -1.
        val lastIndex1 = fullPath.lastIndexOf("/")
        val lastIndex2 = fullPath.lastIndexOf("\\")
        val lastIndex = if (lastIndex1 > lastIndex2) lastIndex1 else lastIndex2
        return fullPath.substring(0, lastIndex + 1)
    }

    //检索文件，移除末尾已知后缀，如果文件无后缀不处理
    fun removeKnownExtension(fullPath: String?, extension: String): String? {
        if (fullPath == null) {
            return null
        }
        if (!fullPath.contains(".")) {
            return fullPath
        }
        // The given extension is cut at its last occurrence, which need not be the end:
        // "a.mp4.bak" with "mp4" gives "a".
        if (StringUtils.isNotEmpty(extension)) {
            val index = fullPath.lastIndexOf("." + extension)
            if (index > 0) {
                return fullPath.substring(0, index)
            }
        }
        // Otherwise the text after the last dot, up to its first '#', is matched against every
        // list in ShareUtils.getExtensionMap(). "/d/v.mp4#1" becomes "/d/v" only if some list
        // holds "mp4".
        val fileExtension = getFileExtension(fullPath)
            .split("#").dropLastWhile { it.isEmpty() }
        val ext = fileExtension.firstOrNull() ?: ""
        if (StringUtils.isEmpty(ext)) {
            return fullPath
        }
        for ((_, value) in ShareUtils.getExtensionMap()) {
            for (extType in value) {
                if (!(ext == extType)) continue
                val index = fullPath.lastIndexOf(".$ext")
                if (index > 0) {
                    return fullPath.substring(0, index)
                }
            }
        }
        return fullPath
    }

    // 写入数据
    fun writeBytes(path: String?, data: ByteArray?) {
        if (path == null) return
        if (data == null) return
        // Parent directories come from the text up to the last separator. An existing file is
        // overwritten, and a failure is only printed, so the caller cannot tell that nothing was
        // written.
        val dir = getDirectoryPath(path)
        val dest = File(dir)
        if (!dest.exists()) {
            dest.mkdirs()
        }
        try {
            //创建文件输出流
            FileOutputStream(path).use { fos ->
                //将数据写入到文件输出流
                fos.write(data)
                //依次关闭文件输出流
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun writeText(output: String?, file: String?) {
        // Creates parent directories first, and FileWriter truncates any existing file.
        val d = File(file).parentFile
        if (d != null && !d.exists()) {
            d.mkdirs()
        }
        try {
            //写文字保存到本地
            BufferedWriter(FileWriter(file)).use { overStream ->
                //写数据保存到本地
                overStream.write(output)
                overStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    fun readBytes(filePath: String?): ByteArray? {
        if (filePath == null) {
            return null
        }
        val file = File(filePath)
        // The buffer is sized from file.length() cast to Int. A missing file makes FileInputStream
        // throw FileNotFoundException, an IOException, so null is returned.
        val len = file.length().toInt()
        val array = ByteArray(len)
        try {
            //创建文件输入流
            FileInputStream(filePath).use { fis ->
                //将文件输入流的数据读入到数组中。
                fis.read(array)
                //依次关闭文件流。
            }
        } catch (e: IOException) {
            return null
        }
        return array
    }

    // 读取文件
    fun readText(filePath: String?): String {
        val sb = StringBuilder()
        try {
            // Lines are joined with "\n" and no trailing newline, so "\r\n" endings become "\n".
            // On an IOException, the text read so far is returned, which may be empty.
            BufferedReader(FileReader(filePath)).use { reader ->
                var line: String?
                var i = -1
                while (reader.readLine().also { line = it } != null) {
                    if (i == -1) {
                        i++
                        sb.append(line)
                    } else {
                        sb.append("\n").append(line)
                    }
                }
            }
        } catch (e: IOException) {
            LogUtils.i(e, "文件异常%s", e.message)
        }
        return sb.toString()
    }

    // 复制文件
    fun copyFile(oldFile: File?, newFile: File?) {
        // Copies in 1024-byte chunks until read returns no bytes, overwriting newFile. A failure
        // such as a missing source is only printed.
        var byteRead: Int
        var inStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            inStream = FileInputStream(oldFile)
            fileOutputStream = FileOutputStream(newFile)
            val buffer = ByteArray(1024)
            while (inStream.read(buffer).also { byteRead = it } > 0) {
                fileOutputStream.write(buffer, 0, byteRead)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // 移动文件
    fun moveFile(oldFile: File, newFile: File): String? {
        // From API 26, Files.move runs without REPLACE_EXISTING, so an existing target throws and
        // null is returned. Older versions use renameTo instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(oldFile.toPath(), newFile.toPath())
                return newFile.path
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        } else {
            return if (oldFile.renameTo(newFile)) newFile.path else null
        }
    }

    // 重命名
    fun renameFile(oldPath: String?, newPath: String?): Boolean {
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        return oldFile.renameTo(newFile)
    }

    // 获取文件大小
    fun getFileSize(localPath: String?): Long {
        // -1 covers an empty path, a missing file and a directory, so 0 remains a real size.
        if (StringUtils.isEmpty(localPath)) return -1
        val f = File(localPath)
        if (f.exists() && f.isFile) {
            return f.length()
        }
        return -1
    }

    /**
     * Spaces become '-', then each '/', ':', '*', '?', '"', '<', '>', '|' and '.' becomes '_': "my
     * clip.v2?" gives "my-clip_v2_".
     */
    fun sanitizeFileName(dirty: String?): String {
        if (dirty == null) return ""
        // 替换空格为 '-'
        val dashed = dirty.replace(" ", "-")
        // 定义非法文件名字符的正则表达式
        val regex = "[\\/:*?\"<>|.]"
        // 创建一个Pattern对象
        val pattern = Pattern.compile(regex)
        // 匹配非法字符并替换为'_'
        val matcher = pattern.matcher(dashed)
        return matcher.replaceAll("_")
    }

    fun getDownloadDir(context: Context): String {
        // Gives the absolute path of a "vidbox" folder in public Downloads, whether or not it
        // exists.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "vidbox"
        )
        return file.absolutePath
    }

    /**
     * Acts only on an existing directory. Nested directories are always emptied and removed, while
     * deleteSelf decides only about the top one.
     */
    fun deleteContents(filePath: String?, deleteSelf: Boolean) {
        try {
            if (TextUtils.isEmpty(filePath)) return
            val file = File(filePath)
            if (!file.exists() || !file.isDirectory) return
            val files = file.listFiles()
            if (files != null) {
                for (file2 in files) {
                    if (file2.isFile) {
                        file2.delete(); //删除文件
                    } else if (file2.isDirectory) {
                        deleteContents(file2.path, true); //递规的方式删除文件夹
                    }
                }
            }
            if (deleteSelf) {
                file.delete(); //删除目录本身
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun deleteRecursiveChecked(path: String?): Boolean {
        // Empty or missing paths count as success. For a directory, the children's results are not
        // collected, and only FileDeleter.delete on the directory itself decides the result.
        if (StringUtils.isEmpty(path)) return true
        val file = File(path!!)
        if (!file.exists()) return true // 文件不存在，视为删除成功
        if (file.isFile) {
            // 如果是文件，直接删除
            return FileDeleter.delete(file)
        } else if (file.isDirectory) {
            // 如果是目录，递归删除其内容
            val files = file.listFiles().orEmpty()
            for (child in files) {
                if (child.isFile) FileDeleter.delete(child)
                else if (child.isDirectory)
                    deleteRecursiveChecked(child.absolutePath)
            }
            return FileDeleter.delete(file) // 删除空目录
        }
        return false // 不是文件也不是目录
    }
}
