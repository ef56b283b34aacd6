package com.renberex.app.account

import android.provider.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ExploreTest : AppTestBase() {
    @Test
    fun explore() {
        AccountUtil.getInstance().clearAccount()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5")
        AppSettings.saveUserPermission(true)
        var main = startApp()
        waitUntil(10000) { server.requests("/api/v1/yc/home/good-site").isNotEmpty() }
        val home = main.get().topFragment() as AppMainFragment
        home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_setting
        waitUntil(10000) { server.requests("/api/v1/yc/member/info").isNotEmpty() }
        idleFor(500)
        val mine = home.childFragmentManager.fragments.filterIsInstance<IndexMineFragment>().first()
        println("MINE " + mine.mDatabind.titleText.text + " / " + mine.mDatabind.subtitleText.text + " / " + mine.mDatabind.labelText.text)
        println("REQS " + server.requests().map { it.toString() + " key=" + it.header("x-api-key") })
        println("ACC " + AppSettings.account)
        // expire
        val acc = AppSettings.account
        acc.last_time = (System.currentTimeMillis() / 1000 - 3 * 3600 - 7200).toInt()
        AccountUtil.getInstance().saveAccount(acc)
        server.expireTokens()
        server.clearRequests()
        main.pause().stop().destroy()
        main = startApp()
        waitUntil(10000) { server.requests("/api/v1/yc/home/good-site").isNotEmpty() }
        idleFor(500)
        println("REQS2 " + server.requests().map { it.toString() + " key=" + it.header("x-api-key") })
        println("ACC2 " + AppSettings.account)
    }
}
