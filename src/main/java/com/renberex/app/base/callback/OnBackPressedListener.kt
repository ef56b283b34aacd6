package com.renberex.app.base.callback

/**
 * 栈顶页面拦截返回键：返回 true 表示已处理，宿主不再出栈；返回 false 由宿主弹出当前页。
 */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
