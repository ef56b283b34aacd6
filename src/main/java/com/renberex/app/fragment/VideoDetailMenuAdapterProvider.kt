/*
 * A single shared, stateless factory whose every invoke returns a new VideoDetailMenuAdapter, so
 * callers never share an adapter.
 */
package com.renberex.app.fragment

import com.renberex.app.adapter.VideoDetailMenuAdapter

internal class VideoDetailMenuAdapterProvider private constructor() : () -> VideoDetailMenuAdapter {
    override fun invoke(): VideoDetailMenuAdapter {
        return VideoDetailMenuAdapter()
    }

    companion object {
        val instance = VideoDetailMenuAdapterProvider()
    }
}
