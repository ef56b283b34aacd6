/*
 * Which of the three index tabs is currently shown.
 */
package com.renberex.app.viewmodel

/**
 * 首页当前显示的页面：首页、本地、我的（IndexHomeFragment / IndexLocalFragment / IndexMineFragment）
 */
enum class IndexPageType {
    HOME,
    LOCAL,
    MINE
}
