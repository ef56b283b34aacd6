package com.renberex.app.model.bean

import org.litepal.crud.LitePalSupport

/**
 * 视频播放进度记录：按播放地址 playUrl 保存上次播放到的位置 pos
 */
data class PlayerPosHistory(
    var playUrl: String? = "",
    var pos: Int = 0
) : LitePalSupport()
