package presenter

/**
 * 搜索页（fragment_search_index）的点击回调。
 */
interface SearchIndexPresenter {
    /** 清空输入框 */
    fun clearInput()

    /** 搜索 */
    fun search()

    /** 展开 / 收起搜索历史 */
    fun toggleExpand()

    /** 删除全部搜索历史 */
    fun clearHistory()
}
