package event

/**
 * 下载进度，progress 为百分比 0..100。以 sticky 方式发送，新注册的页面能拿到最近一次进度。
 */
class DownloadProgressEvent(val taskId: String, val progress: Int)
