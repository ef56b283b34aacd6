/*
 * Wraps the caller's adapter in a ConcatAdapter with a one-item footer and starts load-more and
 * pull-to-refresh from scroll and touch events. Three flags, isLoadingData, isRefreshing and
 * isNoMore, decide which request may start, and footerState decides what the footer shows. A
 * request sets its flag and calls the LoadingListener. The caller must end it with finishLoadMore,
 * finishRefresh, setNoMore or showLoadError, or the flags keep blocking further requests.
 */
package com.renberex.base.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renberex.app.widget.customview.XListViewFooter

/**
 * 支持下拉刷新和上拉加载更多的 RecyclerView。
 *
 * 列表末尾带一个 XListViewFooter：加载中显示进度，没有更多时显示“没有更多了”，加载失败时显示
 * “查看更多”，点击可重试。滚动停在最后一项时回调 LoadingListener.onLoadMore，
 * 列表在顶部继续下拉并松手时回调 onRefresh（可用 setPullRefreshEnabled(false) 关闭）。
 * 数据到达后调用 finishLoadMore / finishRefresh / setNoMore / showLoadError 结束对应状态。
 */
class XQuickRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface LoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private var loadingListener: LoadingListener? = null
    private var pullRefreshEnabled = true
    private var isLoadingData = false
    private var isNoMore = false
    private var isRefreshing = false
    private var footerState = FOOTER_IDLE

    /** The adapter the caller set; the RecyclerView itself holds it joined with the footer. */
    private var dataAdapter: Adapter<*>? = null

    private val footerView = XListViewFooter(context)
    private val footerAdapter = FooterAdapter()

    private var downY = 0f
    private var tracking = false

    /** Distance a pull at the top must cover before release starts a refresh. */
    private val refreshDistance = ViewConfiguration.get(context).scaledTouchSlop * 8

    init {
        // Only an error footer works as a retry button; taps in other states do nothing.
        footerView.setOnClickListener {
            if (footerState == FOOTER_ERROR) {
                startLoadMore()
            }
        }
        updateFooter()
    }

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        pullRefreshEnabled = enabled
    }

    /**
     * Ends a running load-more; a no-more list keeps showing its end text.
     */
    fun finishLoadMore() {
        isLoadingData = false
        // Without this check, a late finishLoadMore would hide the end-of-list text set by
        // setNoMore.
        if (!isNoMore) {
            setFooterState(FOOTER_IDLE)
        }
    }

    /**
     * Ends a refresh. A refreshed list starts paging again, so the no-more state is cleared.
     */
    fun finishRefresh() {
        isRefreshing = false
        isLoadingData = false
        isNoMore = false
        setFooterState(FOOTER_IDLE)
    }

    /** 没有更多数据：不再触发加载更多，直到下一次刷新。 */
    fun setNoMore() {
        isLoadingData = false
        isNoMore = true
        setFooterState(FOOTER_NO_MORE)
    }

    /** 加载更多失败：底部显示可点击重试的提示。 */
    fun showLoadError() {
        isLoadingData = false
        // This also clears the refresh flag, so showLoadError can end a failed refresh as well,
        // and the footer then offers a retry.
        isRefreshing = false
        setFooterState(FOOTER_ERROR)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        dataAdapter = adapter
        // A null adapter detaches the footer too; each new adapter gets a new ConcatAdapter around
        // the same footerAdapter.
        super.setAdapter(if (adapter == null) null else ConcatAdapter(adapter, footerAdapter))
    }

    /** Returns the caller's adapter, not the one joined with the footer. */
    override fun getAdapter(): Adapter<*>? = dataAdapter

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Load-more is checked only when a scroll comes to rest, not when data is first shown.
        if (state == SCROLL_STATE_IDLE && isAtLastItem()) {
            startLoadMore()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                // A pull is tracked only if the gesture starts with the list already at its top.
                tracking = !canScrollVertically(-1)
            }
            // Once the list can scroll up and the finger is at or above its start point, the
            // gesture counts as a scroll, not a pull.
            MotionEvent.ACTION_MOVE -> if (canScrollVertically(-1) && ev.rawY <= downY) {
                tracking = false
            }
            MotionEvent.ACTION_UP -> {
                // Refresh fires on release after a downward travel of eight touch slops; for
                // example, a 24 px slop needs 192 px.
                if (tracking && ev.rawY - downY >= refreshDistance) {
                    startRefresh()
                }
                tracking = false
            }
            MotionEvent.ACTION_CANCEL -> tracking = false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun startRefresh() {
        val listener = loadingListener ?: return
        // A refresh is refused while a load-more runs, and startLoadMore refuses the reverse.
        if (!pullRefreshEnabled || isRefreshing || isLoadingData) return
        isRefreshing = true
        listener.onRefresh()
    }

    private fun startLoadMore() {
        val listener = loadingListener ?: return
        // An empty list never loads more; the caller has to fill it first, for example through a
        // refresh.
        if (isLoadingData || isNoMore || isRefreshing || dataCount() == 0) return
        isLoadingData = true
        setFooterState(FOOTER_LOADING)
        listener.onLoadMore()
    }

    private fun dataCount(): Int = dataAdapter?.itemCount ?: 0

    /**
     * True when the last data item (or the footer after it) is on screen.
     */
    private fun isAtLastItem(): Boolean {
        // The count includes the footer because it is read from the joined adapter. For example,
        // 20 data items give a total of 21, and a last visible position of 19 or 20 counts as the
        // end.
        val total = super.getAdapter()?.itemCount ?: return false
        if (total == 0) return false
        // Staggered grids report one last position per span, and the largest is used; other
        // managers fall back to the last child view.
        val lastVisible = when (val manager = layoutManager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                manager.findLastVisibleItemPositions(null).maxOrNull() ?: NO_POSITION
            else -> if (childCount > 0) getChildAdapterPosition(getChildAt(childCount - 1)) else NO_POSITION
        }
        // total - 1 is the footer, so the last data item is total - 2.
        return lastVisible != NO_POSITION && lastVisible >= total - 2
    }

    private fun setFooterState(state: Int) {
        footerState = state
        updateFooter()
    }

    private fun updateFooter() {
        when (footerState) {
            FOOTER_LOADING -> {
                footerView.showContent()
                footerView.setState(FOOTER_CODE_LOADING)
            }
            FOOTER_NO_MORE -> {
                footerView.showContent()
                footerView.setState(FOOTER_CODE_NO_MORE)
            }
            FOOTER_ERROR -> {
                footerView.showContent()
                // The error state reuses the footer's normal hint text, which the footer click
                // turns into a retry.
                footerView.setState(FOOTER_CODE_NORMAL)
            }
            else -> footerView.hideContent()
        }
    }

    private inner class FooterAdapter : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            (footerView.parent as? ViewGroup)?.removeView(footerView)
            // In a staggered grid the footer takes the full width across all spans.
            val params = if (layoutManager is StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ).apply { isFullSpan = true }
            } else {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            footerView.layoutParams = params
            return object : ViewHolder(footerView) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binding re-applies the current footerState, so a recycled footer shows the latest
            // state.
            updateFooter()
        }
    }

    private companion object {
        const val FOOTER_IDLE = 0
        const val FOOTER_LOADING = 1
        const val FOOTER_NO_MORE = 2
        const val FOOTER_ERROR = 3

        // XListViewFooter.setState codes: 2 progress only, 3 "no more" text, 5 normal hint text.
        const val FOOTER_CODE_LOADING = 2
        const val FOOTER_CODE_NO_MORE = 3
        const val FOOTER_CODE_NORMAL = 5
    }
}
