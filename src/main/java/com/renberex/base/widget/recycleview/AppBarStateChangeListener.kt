/*
 * Turns AppBarLayout offset callbacks into three coarse states and calls onStateChanged only when
 * the state changes.
 */
package com.renberex.base.widget.recycleview

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import kotlin.math.abs

abstract class AppBarStateChangeListener : OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset of 0 still reports EXPANDED once.
     */
    private var mCurrentState = State.IDLE
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
    /**
     * The offset is 0 when the bar is fully expanded and grows negative as it collapses. With
     * totalScrollRange 300, an offset of -300 gives COLLAPSED and -150 gives IDLE.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (i == 0) {
            // 展开
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            mCurrentState = State.EXPANDED
        } else if (abs(i) >= appBarLayout.totalScrollRange) {
            // 收缩
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            mCurrentState = State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            mCurrentState = State.IDLE
        }
    }
}
