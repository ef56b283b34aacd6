/*
 * Replaces only AgentWeb's message hook; every other prompt keeps the base controller's behaviour.
 */
package web

import android.app.Activity
import com.just.agentweb.AgentWebUIControllerImplBase
import toast.ToastUtils2

/**
 * 网页的界面控制：脚本弹窗、打开其他应用的询问沿用 AgentWeb 的默认样式，提示文字走应用自己的 Toast。
 */
class WebUiController(private val activity: Activity) : AgentWebUIControllerImplBase() {

    override fun onShowMessage(message: String?, intent: String?) {
        // A finishing activity gets no toast.
        if (!message.isNullOrEmpty() && !activity.isFinishing) {
            ToastUtils2.show(message)
        }
    }
}
