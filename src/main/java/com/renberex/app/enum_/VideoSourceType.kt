/*
 * Enumerates video source kinds, each pairing a numeric code with a Chinese label.
 */
package com.renberex.app.enum_

/**
 * 视频来源类型
 */
enum class VideoSourceType(val value: Int, val desc: String) {
    UNKNOWN(0, "未知"),
    FIND(1, "发现(嗅探)"),
    ROUTER(2, "线路(搜索)"),
    DOWNLOAD(3, "下载"),
    LOCAL(4, "本地"),
    CHANNEL(5, "频道"),
}
