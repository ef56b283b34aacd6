package titlebar

import androidx.annotation.DrawableRes
import com.renberex.base.widget.titlebar.StatusBarView
import com.renberex.base.widget.titlebar.TitleBar

/**
 * 页面顶部状态栏占位和标题栏的统一设置。
 *
 * 状态栏本身是透明的（见 StatusBarUtils.setTransparent），页面顶部放一个 StatusBarView 占住状态栏的高度。
 */
object TitleBarUtils {

    /**
     * Gives the status bar view one fully transparent placeholder of the status bar's height.
     * StatusBarView adds a new placeholder on every setStatusBarAlpha call, so a view that already
     * has one is left as it is.
     */
    @JvmStatic
    fun initStatusBar(statusBarView: StatusBarView) {
        if (statusBarView.childCount == 0) {
            statusBarView.setStatusBarAlpha(0)
        }
    }

    /**
     * 设置标题栏：标题、返回图标和返回点击。
     *
     * @param title       null 时保留标题栏当前的标题
     * @param backIcon    null 时保留默认的返回图标
     * @param onBackClick 点击返回图标时调用；null 时不设置点击
     */
    @JvmStatic
    @JvmOverloads
    fun initTitleBar(
        titleBar: TitleBar,
        title: String? = null,
        @DrawableRes backIcon: Int? = null,
        onBackClick: (() -> Unit)? = null
    ) {
        if (title != null) {
            titleBar.setCenterTitle(title)
        }
        if (backIcon != null) {
            titleBar.setBackImage(backIcon)
        }
        if (onBackClick != null) {
            titleBar.setOnBackListener { onBackClick() }
        }
    }
}

fun StatusBarView.initStatusBar() {
    TitleBarUtils.initStatusBar(this)
}

fun TitleBar.initTitleBar(
    title: String? = null,
    @DrawableRes backIcon: Int? = null,
    onBackClick: (() -> Unit)? = null
) {
    TitleBarUtils.initTitleBar(this, title, backIcon, onBackClick)
}
