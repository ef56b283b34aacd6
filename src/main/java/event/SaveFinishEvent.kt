package event

/**
 * 网页导出结束。
 *
 * @param result 1 成功，2 失败
 * @param type   1 PDF，2 HTML（mht）
 */
class SaveFinishEvent(val result: Int, val type: Int)
