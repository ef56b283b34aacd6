/*
 * Scans the download directory one level deep and turns each finished file or segment directory
 * into an in-memory DownloadRecord. It also maps a file name's extension to a category label.
 * getFilmType checks the extension sets in a fixed order and takes the first match.
 */
package fileutils

import android.content.Context
import com.renberex.app.download.DownloadStatusEnum
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.utils.FileUtils
import storage.StoragePaths
import java.io.File
import java.util.Locale

/**
 * 下载目录里的文件：列出已下载的文件，按扩展名给出文件类型名。
 */
object DownloadFileUtils {

    /**
     * The sets hold lower-case extensions; getFilmType lowercases its input before looking up, so
     * "MP4" also matches.
     */
    private val videoExt = setOf("mp4", "m3u8", "ts", "mkv", "flv", "f4v", "avi", "mov", "wmv", "webm", "3gp", "m4v", "rmvb", "mpg", "mpeg")
    private val audioExt = setOf("mp3", "m4a", "aac", "wav", "flac", "ogg", "wma", "ape")
    private val imageExt = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    private val archiveExt = setOf("zip", "rar", "7z", "tar", "gz")
    private val documentExt = setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "epub")

    /**
     * 下载目录里已下载完的内容，每个一条记录（status 为 SUCCESS，id 为 0，不在数据库里）：
     * 普通文件，以及不合并的 m3u8 下载留下的分片目录（目录 X 里有 X.m3u8）。
     * 下载中的 .temp 文件和目录不算。fileName 不含扩展名，taskId 为绝对路径。
     */
    @JvmStatic
    fun getLocalDownloaded(context: Context?): MutableList<DownloadRecord> {
        val list = ArrayList<DownloadRecord>()
        // listFiles returns null when the path is not a readable directory; the empty list is
        // returned then.
        val files = File(StoragePaths.basePath).listFiles() ?: return list
        for (file in files) {
            val name = file.name
            // Skips hidden entries and unfinished downloads such as movie.mp4.temp.
            if (name.startsWith(".") || name.endsWith(".temp")) {
                continue
            }
            if (file.isDirectory) {
                // A directory counts only if it holds a playlist named after itself, e.g.
                // directory abc with abc.m3u8; its size is the directory's total.
                val playlist = File(file, "$name.m3u8")
                if (playlist.isFile) {
                    list.add(localRecord(file.absolutePath, name, "m3u8", DownloadRecord.TYPE_M3U8, file, FileUtils.getDirectorySize(file)))
                }
            } else if (file.isFile) {
                // Splits at the last dot: "clip.final.mp4" gives base "clip.final" and ext "mp4",
                // while "README" gives ext "".
                val dot = name.lastIndexOf('.')
                val base = if (dot > 0) name.substring(0, dot) else name
                val ext = if (dot > 0) name.substring(dot + 1) else ""
                list.add(localRecord(file.parent ?: StoragePaths.basePath, base, ext, DownloadRecord.TYPE_NORMAL, file, file.length()))
            }
        }
        return list
    }

    /**
     * 按扩展名给出类型名：视频、音频、图片、安装包、压缩包、文档，其它为"其它格式"。
     */
    @JvmStatic
    fun getFilmType(fullName: String?): String {
        // A null name yields -1, so null and extension-less names both end in "其它格式"; "a.tar.gz"
        // is judged by "gz" alone, giving 压缩包.
        val dot = fullName?.lastIndexOf('.') ?: -1
        if (fullName == null || dot < 0) {
            return "其它格式"
        }
        val ext = fullName.substring(dot + 1).lowercase(Locale.ROOT)
        return when {
            videoExt.contains(ext) -> "视频"
            audioExt.contains(ext) -> "音频"
            imageExt.contains(ext) -> "图片"
            ext == "apk" -> "安装包"
            archiveExt.contains(ext) -> "压缩包"
            documentExt.contains(ext) -> "文档"
            else -> "其它格式"
        }
    }

    private fun localRecord(rootPath: String, base: String, ext: String, videoType: String, file: File, size: Long): DownloadRecord {
        val record = DownloadRecord()
        record.taskId = file.absolutePath
        // url is the file's URI form, e.g. file:/.../download/a.mp4.
        record.url = file.toURI().toString()
        // 没有来源网页：空串（不是 null），已完成列表点开播放时按它拼站点地址
        record.sourcePageUrl = ""
        record.sourcePageTitle = base
        record.fileName = base
        record.fileExtension = ext
        // Re-joins base and ext, so a file without an extension keeps its bare name with no
        // trailing dot.
        record.fullName = if (ext.isEmpty()) base else "$base.$ext"
        record.rootPath = rootPath
        record.videoType = videoType
        record.status = DownloadStatusEnum.SUCCESS.code
        record.size = size
        record.progress = 100
        record.saveTime = file.lastModified()
        record.finishedTime = file.lastModified()
        return record
    }
}
