package event

/**
 * 清空某一类历史记录；category 为 "web"、"mark"、"video" 或 "file"，各页面只处理自己的那类。
 */
class ClearEvent(val category: String)
