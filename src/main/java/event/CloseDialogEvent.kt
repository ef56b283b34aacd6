package event

/**
 * 关闭带有该 tag 的弹窗（如 "searchVod"）。
 */
class CloseDialogEvent(val tag: String)
