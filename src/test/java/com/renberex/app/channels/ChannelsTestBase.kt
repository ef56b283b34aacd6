package com.renberex.app.channels

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.databinding.FragmentVideoDetailBinding
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VideoDetailFragment
import com.renberex.app.fragment.VideoRouterHostFragment
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import org.robolectric.annotation.Config

/** Starts the program, reaches pages from the Mine tab, and finds what the open dialogs show. */
@Config(qualifiers = "w360dp-h800dp")
abstract class ChannelsTestBase : AppTestBase() {
    lateinit var main: MainActivity

    /** A media address of the stand-in server: vod [vod], route [route], episode [ep]. */
    fun media(vod: Int, route: String, ep: Int) =
        server.baseUrl() + "media/$vod/$route/$ep." + (if (route == "mp4") "mp4" else "m3u8")

    /** Program start, then the Mine tab. */
    fun openMine(): IndexMineFragment {
        AppSettings.saveUserPermission(true) // agreed on an earlier start
        main = startApp().get()
        waitUntil(message = "signed in") { AccountUtil.getInstance().isLoggedIn() }
        return main.selectTab(R.id.menu_setting)
    }

    /** Saves [rows] as watch history (first = newest), then Mine → "recent watch" → the first one. */
    fun openWatched(vararg rows: VideoHistory): VideoDetailFragment {
        rows.forEachIndexed { i, row -> row.apply { updateTime = 10_000L - i; createTime = 1000 }.save() }
        return openMine().playFirstWatched(rows.size)
    }

    fun VideoDetailFragment.views() = DataBindingUtil.getBinding<FragmentVideoDetailBinding>(requireView())!!

    fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding(requireView())!!

    /** The page on top inside the other-lines dialog (search or detail), or null when it is closed. */
    fun linesPage(): Fragment? {
        val host = main.supportFragmentManager.fragments.lastOrNull { it is VideoRouterHostFragment && it.isAdded && it.view?.isAttachedToWindow == true }
            ?: return null
        val nav = host.childFragmentManager.fragments.first() as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment
    }

    fun <T : View> View.findViewsOf(type: Class<T>): List<T> =
        allViews(this).filter { type.isInstance(it) && it.isAttachedToWindow && it.isShown }.map { type.cast(it)!! }

    /** The root of the open dialog whose title reads [title]. */
    fun dialogWithTitle(title: String): View? = main.shownText(title)?.parent as View?

    /** A finger swipes up the list (it can reach its end without anything to scroll). */
    fun RecyclerView.swipeUp() {
        val t = android.os.SystemClock.uptimeMillis()
        val x = width / 2f
        val y = height * 0.8f
        fun touch(action: Int, dy: Float, dt: Long) = dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x, y - dy, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, i * 40f, i * 10L)
        touch(android.view.MotionEvent.ACTION_UP, 400f, 120)
        idleFor(500)
    }
}
