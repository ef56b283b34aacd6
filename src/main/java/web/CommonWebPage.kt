/*
 * Builds a full-screen AgentWeb page on the builder: layout, progress bar, title forwarding, the
 * app's UI controller, error layout and the open-other-app rule, then creates it and starts
 * loading url. The creation and load calls come last because the settings before them only take
 * effect on the built instance.
 */
package web

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.renberex.app.R

/**
 * 通用网页（CommonWebViewActivity 与 CommonWebViewFragment 共用）：网页铺满 [parent]，顶部进度条，
 * 非空的网页标题交给 [onTitle]，加载失败显示错误页，打开其他应用前先询问；然后加载 [url]。
 */
fun AgentWeb.AgentBuilder.openCommonPage(
    activity: Activity,
    parent: ViewGroup,
    url: String?,
    onTitle: (String) -> Unit
): AgentWeb = setAgentWebParent(
    parent,
    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
)
    .useDefaultIndicator(Color.parseColor("#A990FF"), 2)
    .setWebChromeClient(object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // Null and empty titles are dropped, so a page without a title never blanks the
            // caller's title; the null check also lets title pass as a non-null String.
            if (!title.isNullOrEmpty()) onTitle(title)
        }
    })
    .setAgentWebUIController(WebUiController(activity))
    .setMainFrameErrorView(R.layout.layout_agentweb_error_page, ViewGroup.LayoutParams.MATCH_PARENT)
    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
    .interceptUnkownUrl()
    .createAgentWeb()
    .ready()
    .go(url)
