package com.renberex.app.widget

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's player view (DKPlayer VideoView; the player factory comes from the global
 * VideoViewConfig set in App). Open so PIPManager can supply the host Activity.
 */
open class YCVideoView(context: Context) : VideoView(context)
