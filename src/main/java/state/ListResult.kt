package state

/**
 * 分页列表一次加载的结果，交给 bindRefreshResult / bindLoadResult 显示。
 *
 * success 请求是否成功；isRefresh 是否为刷新（第一页）；isEmpty 本次返回的数据是否为空；
 * hasMore 是否还有下一页；emptyState 是否第一页就没有数据（显示空页面）；list 本次的数据；
 * errMessage 失败时的提示。
 */
class ListResult<T>(
    val success: Boolean,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val emptyState: Boolean = false,
    val list: List<T> = arrayListOf(),
    val errMessage: String = ""
)
