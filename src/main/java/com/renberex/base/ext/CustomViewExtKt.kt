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
import e5.b_2
import e5.c_2
import f6.a_2
import app.navigation.f_2

/**
 * Returns the same pager so the call can be chained.
 */
fun ViewPager2.setupFragmentPager(
    fragment: Fragment,
    fragments: ArrayList<out Fragment>,
    isScroll: Boolean = true
): ViewPager2 {
    // 是否允许ViewPager2滑动
    isUserInputEnabled = isScroll
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Pages map one-to-one onto the list, so the page count follows the list's size.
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
    setOnNavigationItemSelectedListener { menuItem ->
        navigationItemSelectedAction(menuItem.itemId)
        // Returning true shows the tapped item as selected.
        true
    }
}

fun ViewPager2.setupMainPager(fragment: Fragment): ViewPager2 {
    isUserInputEnabled = false
    // A limit above the three pages keeps every page alive once it has been created.
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Any position outside 0..2 falls back to the home page.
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

/**
 * Each id is matched to the menu child at the same index, so ids must follow menu order. The cast
 * fails if the first child is not a ViewGroup.
 */
fun BottomNavigationView.disableItemLongClick(vararg ids: Int) {
    val mMenuView = this.getChildAt(0) as ViewGroup
    ids.forEachIndexed { index, id ->
        mMenuView.getChildAt(index)
            .findViewById<View>(id).setOnLongClickListener {
                // Consuming the long press stops its default handling.
                true
            }
    }
}

fun <T> bindRefreshResult(
    data: a_2<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: b_2<*>,
    recyclerView: XQuickRecyclerView,
    emptyAction: (() -> Unit)? = null,
) {
    // Load-more is finished first, whatever the outcome.
    recyclerView.finishLoadMore()
    when {
        data.f() -> {
            when {
                data.d() -> {
                    // When emptyAction is given, invoking it yields Unit, not null, so showEmpty
                    // runs only when no action is passed.
                    emptyAction?.invoke() ?: loadService.showEmpty()
                    recyclerView.finishRefresh()
                }

                data.e() -> {
                    // 刷新数据，并根据请求参数情况展示加载视图
                    baseQuickAdapter.submitList(data.c())
                    recyclerView.finishRefresh()
                    loadService.f()
                    // An empty page, or b() being false, stops further load-more.
                    if (data.c().isEmpty() || !data.b()) {
                        recyclerView.setNoMore()
                    }
                }

                else -> {
                    // This branch leaves the refresh state untouched and only calls h() on the
                    // adapter.
                    baseQuickAdapter.h(data.c())
                    loadService.f()
                    if (data.c().isEmpty() || !data.b()) {
                        recyclerView.setNoMore()
                    }
                }
            }
        }

        else -> {
            when {
                data.e() -> {
                    ErrorToaster(data.a())
                    loadService.showError(data.a())
                }

                else -> {
                    ErrorToaster(data.a())
                }
            }
            // Every failure ends in the list's load-error state, after the toast.
            recyclerView.showLoadError()
        }
    }
}

fun <T> bindLoadResult(
    data: a_2<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: b_2<*>,
    emptyAction: (() -> Unit)? = null,
) {
    when {
        data.f() -> {
            when {
                data.d() -> {
                    // The same null rule applies: showEmpty runs only without emptyAction.
                    emptyAction?.invoke() ?: loadService.showEmpty()
                }

                data.e() -> {
                    baseQuickAdapter.submitList(data.c())
                    loadService.f()
                }

                else -> {
                    baseQuickAdapter.h(data.c())
                    loadService.f()
                }
            }
        }

        else -> {
            when {
                data.e() -> {
                    ErrorToaster(data.a())
                    loadService.showError(data.a())
                }

                else -> {
                    ErrorToaster(data.a())
                }
            }
        }
    }
}

fun wrapWithLoadSir(target: Any, callback: () -> Unit): b_2<Any> {
    return c_2.c().d(target) {
        callback.invoke()
    }
}

fun Activity.resolveActivityKey(): f_2 {
    return t6.c_2.a.a(
        javaClass
    )
}

/**
 * Keyed by the host activity's class, so a fragment shares its activity's key. Throws if the
 * fragment is not attached.
 */
fun Fragment.resolveFragmentKey(): f_2 {
    return t6.c_2.a.a(
        requireActivity().javaClass
    )
}

fun b_2<*>.showEmpty() {
    e(EmptyCallback::class.java, 360L)
}

fun b_2<*>.showError(message: String) {
    e(ErrorCallback::class.java, 360L)
}

fun b_2<*>.showLoading() {
    d(LoadingCallback::class.java)
}
