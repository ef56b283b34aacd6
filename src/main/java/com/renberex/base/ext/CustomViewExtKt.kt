/*
 * Extension helpers that wire ViewPager2, BottomNavigationView, BRVAH adapters and LoadSir status
 * pages together. A screen registers its content with wrapWithLoadSir and then passes each
 * ListResult to bindRefreshResult, for lists on XQuickRecyclerView, or to bindLoadResult, when
 * there is no refresh widget. Both choose among replacing rows, appending rows, the empty page and
 * the error page using success, emptyState and isRefresh. The LoadService helpers at the end fix
 * which callback class each state shows.
 */
package com.renberex.base.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.base.ext.ErrorToaster
import com.renberex.app.fragment.IndexHomeFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.loadCallBack.EmptyCallback
import com.renberex.app.loadCallBack.ErrorCallback
import com.renberex.app.loadCallBack.LoadingCallback
import com.renberex.base.widget.recycleview.XQuickRecyclerView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import state.ListResult
import app.navigation.NavigatorRegistry
import app.navigation.StackNavigator

fun ViewPager2.setupFragmentPager(
    fragment: Fragment,
    fragments: ArrayList<out Fragment>,
    isScroll: Boolean = true
): ViewPager2 {
    // 是否允许ViewPager2滑动
    isUserInputEnabled = isScroll
    // The adapter hands back the caller's own instances by position, so the list must keep its
    // size and order while the pager holds it; getItemCount reads its current size on each call.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun BottomNavigationView.setupBottomNavigation(
    navigationItemSelectedAction: (Int) -> Unit,
): BottomNavigationView = apply {
    // Returning true marks the tapped item as selected; the action receives only the item id.
    setOnNavigationItemSelectedListener { menuItem ->
        navigationItemSelectedAction(menuItem.itemId)
        true
    }
}

fun ViewPager2.setupMainPager(fragment: Fragment): ViewPager2 {
    // Swiping is off, so pages change only from code; an offscreen limit of 5 is above the 3
    // pages, so every page is kept alive instead of being recreated.
    isUserInputEnabled = false
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Each call builds a new fragment; any position outside 0..2 falls back to a new home
            // page.
            return when (position) {
                0 -> IndexHomeFragment()
                1 -> IndexLocalFragment()
                2 -> IndexMineFragment()
                else -> IndexHomeFragment()
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
    return this
}

fun BottomNavigationView.disableItemLongClick(vararg ids: Int) {
    // Child 0 is taken as the menu view, and its child at each vararg index is searched for the
    // matching id. Ids must therefore be passed in menu order from the first item: ids (a, b) look
    // up a in item 0 and b in item 1. An id that is not found throws at the !!.
    val mMenuView = this.getChildAt(0) as ViewGroup
    ids.forEachIndexed { index, id ->
        mMenuView.getChildAt(index)
            .findViewById<View>(id)!!.setOnLongClickListener {
                // Returning true consumes the long click, so no default long-press handling runs.
                true
            }
    }
}

/**
 * Rows may be nullable (server lists are List<Bean?>); BRVAH binds each item as T? anyway, so the
 * list goes to the adapter as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> bindRefreshResult(
    data: ListResult<out T?>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: XQuickRecyclerView,
    emptyAction: (() -> Unit)? = null,
) {
    // Load-more is finished first on every outcome, so the footer stops whichever branch runs.
    recyclerView.finishLoadMore()
    when {
        data.success -> {
            when {
                data.emptyState -> {
                    // invoke() returns Unit, which is non-null, so the LoadSir empty page is shown
                    // only when no emptyAction is given.
                    emptyAction?.invoke() ?: loadService.showEmpty()
                    recyclerView.finishRefresh()
                }

                data.isRefresh -> {
                    // 刷新数据，并根据请求参数情况展示加载视图
                    baseQuickAdapter.submitList(data.list as List<T>)
                    recyclerView.finishRefresh()
                    loadService.showSuccess()
                    // An empty page, or hasMore being false, stops further load-more.
                    if (data.list.isEmpty() || !data.hasMore) {
                        recyclerView.setNoMore()
                    }
                }

                else -> {
                    // This branch leaves the refresh state untouched and only calls addAll() on the
                    // adapter.
                    baseQuickAdapter.addAll(data.list as List<T>)
                    loadService.showSuccess()
                    // The same stop rule as a refresh applies: a page with 0 rows, or hasMore
                    // false, calls setNoMore.
                    if (data.list.isEmpty() || !data.hasMore) {
                        recyclerView.setNoMore()
                    }
                }
            }
        }

        else -> {
            when {
                data.isRefresh -> {
                    // A failed first page or refresh also swaps in the error page; a failed
                    // load-more only passes the message to ErrorToaster and keeps the rows already
                    // shown.
                    ErrorToaster(data.errMessage)
                    loadService.showError(data.errMessage)
                }

                else -> {
                    ErrorToaster(data.errMessage)
                }
            }
            // After either kind of failure the list widget is put into its load-error state.
            recyclerView.showLoadError()
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> bindLoadResult(
    data: ListResult<out T?>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    emptyAction: (() -> Unit)? = null,
) {
    // This is the same decision tree as bindRefreshResult, without any calls to a refresh widget.
    when {
        data.success -> {
            when {
                data.emptyState -> {
                    emptyAction?.invoke() ?: loadService.showEmpty()
                }

                data.isRefresh -> {
                    baseQuickAdapter.submitList(data.list as List<T>)
                    loadService.showSuccess()
                }

                else -> {
                    baseQuickAdapter.addAll(data.list as List<T>)
                    loadService.showSuccess()
                }
            }
        }

        else -> {
            when {
                data.isRefresh -> {
                    ErrorToaster(data.errMessage)
                    loadService.showError(data.errMessage)
                }

                else -> {
                    ErrorToaster(data.errMessage)
                }
            }
        }
    }
}

fun Any.wrapWithLoadSir(callback: () -> Unit): LoadService<Any> {
    // register wraps this target in a LoadSir layout; callback runs from the reload listener that
    // LoadSir triggers from a status page.
    return LoadSir.getDefault().register(this) {
        callback.invoke()
    }
}

fun Activity.resolveActivityKey(): StackNavigator {
    // The navigator is looked up by activity class, so a fragment and its host activity resolve
    // the same StackNavigator.
    return NavigatorRegistry.getNavigator(
        javaClass
    )
}

fun Fragment.resolveFragmentKey(): StackNavigator {
    return NavigatorRegistry.getNavigator(
        requireActivity().javaClass
    )
}

fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java, 360L)
}

fun LoadService<*>.showError(message: String) {
    showCallback(ErrorCallback::class.java, 360L)
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}
