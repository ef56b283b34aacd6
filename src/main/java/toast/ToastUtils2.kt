package toast

import android.content.Context
import android.widget.Toast
import executor.ThreadUtil

/**
 * 全局 Toast 工具。
 *
 * init 在 Application.onCreate 里调用一次并保存 application context，之后任何线程都可以调用 show：
 * 不在主线程时切到主线程再弹出。新的提示会替换仍在显示的上一条。
 */
object ToastUtils2 {

    private var appContext: Context? = null
    private var lastToast: Toast? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /**
     * Empty or null text shows nothing. Before init nothing is shown either.
     */
    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isNullOrEmpty()) {
            return
        }
        ThreadUtil.runOnUiThread { showNow(text, duration) }
    }

    private fun showNow(text: CharSequence, duration: Int) {
        val context = appContext ?: return
        lastToast?.cancel()
        val toast = Toast.makeText(context, text, duration)
        lastToast = toast
        toast.show()
    }
}
