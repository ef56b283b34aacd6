package presenter

/**
 * 主界面（activity_main）的布局变量 presenter 的类型；布局本身不回调任何方法。
 */
interface MainPresenter
