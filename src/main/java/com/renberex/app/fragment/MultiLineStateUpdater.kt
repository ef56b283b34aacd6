/*
 * Publishes to visibleState whether tvText2 currently wraps onto more than one line.
 */
package com.renberex.app.fragment


internal class MultiLineStateUpdater(private val fragment: VideoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.visibleState.value = fragment.mDatabind.tvText2.lineCount > 1
    }
}
