package com.renberex.app.tabs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexLocalFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.utils.AppSettings
import org.junit.Test

class LocalTabTest : AppTestBase() {
    @Test
    fun explore() {
        for (i in 1..25) FileHistory("f$i.txt", "/x/f$i.txt", "1KB", "txt", "t", 1000L + i, "", 1L).save()
        for (i in 1..12) WebHistory("s$i", "http://127.0.0.1:1/s$i", "", 100L + i).save()
        for (i in 1..7) VideoHistory(videoName = "v$i", videoUrl = "http://127.0.0.1:1/v$i.mp4", updateTime = 10L + i).save()
        AppSettings.saveUserPermission(true)
        val main = startApp()
        val home = main.get().topFragment() as AppMainFragment
        val nav = home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom)
        nav.selectedItemId = R.id.menu_local
        idleFor(1000)
        val local = home.childFragmentManager.fragments.first { it is IndexLocalFragment } as IndexLocalFragment
        val rv = local.requireView().findViewById<RecyclerView>(R.id.rv_recent)
        println("EXPLORE recent count=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height)
        val label = local.requireView().findViewById<TextView>(R.id.tv_label_1)
        println("EXPLORE size=" + ((label.parent as android.view.ViewGroup).getChildAt(1) as TextView).text)
        println("EXPLORE tools=" + local.mDatabind.recyclerView.adapter?.itemCount + " children=" + local.mDatabind.recyclerView.childCount)
        rv.smoothScrollToPosition(19)
        idleFor(3000)
        println("EXPLORE after scroll count=" + rv.adapter?.itemCount)
        nav.selectedItemId = R.id.menu_setting
        waitUntil { (home.childFragmentManager.fragments.first { it is IndexMineFragment } as IndexMineFragment).mViewModel.member.value != null }
        val mine = home.childFragmentManager.fragments.first { it is IndexMineFragment } as IndexMineFragment
        idleFor(500)
        println("EXPLORE mine sites=" + mine.mDatabind.listRecycler.adapter?.itemCount + " videos=" + mine.mDatabind.toolsRecycler.adapter?.itemCount + " menu=" + mine.mDatabind.recentRecycler.adapter?.itemCount + " menuChildren=" + mine.mDatabind.recentRecycler.childCount)
        println("EXPLORE mine title=" + mine.mDatabind.titleText.text + " sub=" + mine.mDatabind.subtitleText.text + " label=" + mine.mDatabind.labelText.text)
        mine.mDatabind.labelText.performClick()
        idleFor(500)
        println("EXPLORE top=" + main.get().topFragment())
    }
}
