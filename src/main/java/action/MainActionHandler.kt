package action

/**
 * 主页框架（fragment_app_main）的布局变量 actionHandler 的类型；布局本身不回调任何方法。
 */
interface MainActionHandler
