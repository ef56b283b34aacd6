package event

import com.renberex.app.download.DownloadStatusEnum

/**
 * 下载任务状态变化。
 */
class DownloadStatusEvent(val taskId: String, val status: DownloadStatusEnum)
