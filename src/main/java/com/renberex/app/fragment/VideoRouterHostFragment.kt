package com.renberex.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renberex.app.R
import com.renberex.app.proxy.NavHostCallBack
import event.CloseDialogEvent
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the "other lines" search (VideoRouterFragment, then VideoRouterDetailFragment) inside the
 * bottom dialog through a nav graph (res/xml: aapt v1 knows no res/navigation folder). Its own arguments ("_keyword", "_first_tip") become the start
 * page's arguments; backing out of the start page closes the dialog.
 */
class VideoRouterHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.fl_video_router_host
            // the bottom dialog wraps its content, and the pages' lists fill theirs: give the
            // lines three quarters of the screen
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 4)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val startArgs = Bundle(arguments ?: Bundle()).apply {
            putSerializable("_nav_host_call", CloseSearchDialog())
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_video_router_host, NavHostFragment.create(R.xml.nav_video_router, startArgs))
            .commitNow()
    }

    private class CloseSearchDialog : NavHostCallBack {
        override fun onNavigationEvent() {
            EventBus.getDefault().post(CloseDialogEvent("searchVod"))
        }
    }
}
