package com.renberex.app.fragment

import com.renberex.app.databinding.FragmentVideoDetailBinding
import com.renberex.app.viewmodel.VideoDetailViewModel

internal class MultiLineStateUpdater(private val fragment: VideoDetailFragment) : () -> Unit {
    /**
     * True only when the description has two or more lines. lineCount is zero before layout.
     */
    override fun invoke() {
        (fragment.mViewModel as VideoDetailViewModel).visibleState.value = (fragment.mDatabind as FragmentVideoDetailBinding).tvText2.lineCount > 1
    }
}
