package listener

/**
 * 本地页（fragment_index_local）的点击回调。
 */
interface FragmentListener {
    /** 清空搜索框 */
    fun onClearSearch()

    /** 搜索 */
    fun onSearch()

    /** 进入私密空间 */
    fun onViewSpaceClick()
}
