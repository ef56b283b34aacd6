package host

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.renberex.app.model.bean.VideoArgs
import com.renberex.app.model.bean.WebImageBean

/**
 * 承载 WebPageView 的页面：网页加载、查找、收藏、图片与视频的回调都交给它。
 *
 * WebPageView.attachTo takes the host; page callbacks can arrive on WebView's background threads
 * (images found by page script), so a host posts UI work itself.
 */
interface WebPageHost {
    /** The fragment showing the page (AgentWeb is built for its activity). */
    fun getFragment(): Fragment

    /** Context for dialogs and sharing started by the page. */
    fun getPageContext(): Context

    fun onPageStarted(url: String?)

    fun onPageFinished(url: String)

    fun onReceivedIcon(bitmap: Bitmap?)

    /** true when the page was just bookmarked, false when the bookmark was removed. */
    fun onBookmarkChanged(bookmarked: Boolean)

    /** In-page search result: zero-based index of the current match and the match count. */
    fun onFindResult(currentMatchIndex: Int, numberOfMatches: Int)

    /** Images found in the page, to list. */
    fun onImagesFound(arrayList: ArrayList<WebImageBean>)

    /** Play a video found in the page. */
    fun openVideo(videoArgs: VideoArgs)

    /** The page went back or forward in its history: refresh the back/forward state shown. */
    fun onNavigationChanged()
}
