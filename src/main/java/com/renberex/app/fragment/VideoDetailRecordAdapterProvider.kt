/*
 * A single shared, stateless factory whose every invoke builds a fresh VideoDetailRecordAdapter,
 * so no two callers share an adapter.
 */
package com.renberex.app.fragment

import com.renberex.app.adapter.VideoDetailRecordAdapter

internal class VideoDetailRecordAdapterProvider private constructor() : () -> VideoDetailRecordAdapter {
    override fun invoke(): VideoDetailRecordAdapter {
        return VideoDetailRecordAdapter()
    }

    companion object {
        val instance = VideoDetailRecordAdapterProvider()
    }
}
