package event

import com.renberex.app.model.bean.VideoArgs

/**
 * 要求详情页切换播放的视频。
 */
class PlayVideoEvent(val videoArgs: VideoArgs)
