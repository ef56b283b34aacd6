/*
 * Builds a DownloadRecord from the caller's values and hands it to DownloadManager.download with
 * false as the second argument, returning the generated taskId.
 */
package l6

import android.content.Context
import com.renberex.app.download.DownloadManager
import com.renberex.app.download.DownloadStatusEnum
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.StringUtils
import toast.ToastUtils2
import java.util.UUID

/**
 * 新建下载任务的入口（视频页的下载按钮）。记录写进数据库、发 START、排队和启动前台服务都由
 * DownloadManager.download 完成。
 */
object DownloadHelper {

    /**
     * @param title 标题，也是默认的文件名
     * @param url 下载链接（普通文件或 m3u8）
     * @param sourcePageUrl 来源网页，下载时作 Referer，下载列表里可"访问原网页"
     * @param fileName 文件名（不含扩展名），为空时用 title
     * @return 新任务的 taskId；url 为空时不下载，返回 null
     */
    @JvmStatic
    fun startDownload(context: Context, title: String?, url: String?, sourcePageUrl: String?, fileName: String?): String? {
        if (StringUtils.isEmpty(url)) {
            ToastUtils2.show("下载链接为空")
            return null
        }
        // 扩展名由下载时检测；名字里的点、空格和非法字符都会被替换
        var name = FileUtils.sanitizeFileName(if (StringUtils.isEmpty(fileName)) title else fileName)
        // The name is cut after sanitizing, e.g. a 100-character title keeps its first 80
        // characters.
        if (name.length > 80) {
            name = name.substring(0, 80)
        }
        val record = DownloadRecord()
        // A random UUID without hyphens gives a 32-character hex id for each call.
        record.taskId = UUID.randomUUID().toString().replace("-", "")
        record.url = url
        record.sourcePageUrl = sourcePageUrl
        record.sourcePageTitle = title
        record.fileName = name
        // New records start in START status; url was checked non-empty above.
        record.status = DownloadStatusEnum.START.code
        record.saveTime = System.currentTimeMillis()
        DownloadManager.get().download(record, false)
        return record.taskId
    }
}
