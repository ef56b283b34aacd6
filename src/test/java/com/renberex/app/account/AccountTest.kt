package com.renberex.app.account

import android.content.Context
import android.content.SharedPreferences
import api.ApiServiceProvider
import app.params.signParams
import com.renberex.app.R
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DeviceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Account: device login, token refresh, x-api-key, member info on the Mine page, 401. */
class AccountTest : AccountTestBase() {

    @Test
    fun firstStartLogsDeviceInAndLaterStartRefreshesExpiredToken() {
        AppSettings.saveUserPermission(true)
        var main = startApp()
        main.get().waitForSites()
        val login = calls("site/device-login").single()
        // the device's id (the app keeps the first it reads for the whole process)
        assertEquals(DeviceUtil.getInstance().getDeviceIdentifier(), login.param("device_id"))
        assertTrue(login.param("device_id")!!.isNotEmpty())
        val account = AppSettings.account
        val token = account.token!!
        assertTrue(token.isNotEmpty())
        // the token goes out on the calls after the login
        assertEquals(token, calls("subscribe/latest-update").single().header("x-api-key"))

        val mine = main.get().selectTab<IndexMineFragment>(R.id.menu_setting).mDatabind
        waitUntil(message = "member on Mine") { mine.titleText.text == "游客${account.account}" }
        assertEquals(token, calls("member/info").single().header("x-api-key"))
        assertEquals("开通会员", mine.labelText.text.toString()) // a device account is never VIP

        // later start: past the token's lifetime and the two hours the app allows
        AccountUtil.getInstance().saveAccount(AppSettings.account.apply {
            last_time = (System.currentTimeMillis() / 1000 - 7200 - 3 * 3600).toInt()
        })
        server.expireTokens()
        server.clearRequests()
        // the tokens the app stores from here on (settings are written on the main thread)
        val stored = mutableListOf<String?>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "_account") stored.add(AppSettings.account.token)
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_app", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(listener)
        main.close()
        main = startApp()
        waitUntil(message = "refresh and re-login") { stored.filter { it != token && it != "" }.distinct().size == 2 }
        assertEquals(account.refresh_token, calls("site/refresh").single().param("refresh_token"))
        // the Mine page asked with the stale token: that 401 cleared the account, and the device logged in again
        assertEquals(token, calls("member/info").single().header("x-api-key"))
        assertTrue(stored.contains(""))
        assertEquals(1, calls("site/device-login").size)
        val now = AppSettings.account
        assertEquals(account.account, now.account)
        waitUntil(message = "new token sent") { calls("subscribe/latest-update").any { it.header("x-api-key") == now.token } }
    }

    @Test
    fun signatureCoversEveryFieldAsTheServerDecodesIt() {
        val fields = mutableMapOf("device_id" to "dev 1&x=2", "oaid" to "甲乙+%", "group" to "android")
        val signed = runBlocking { ApiServiceProvider.getService().deviceLogin(fields, signParams(fields)) }
        assertEquals(200, signed.code)
        assertEquals("dev 1&x=2", signed.data!!.member.device_id)

        val tampered = signParams(mutableMapOf("device_id" to "dev 2", "group" to "android"))
        tampered["device_id"] = "dev 3"
        assertEquals(403, runBlocking { ApiServiceProvider.getService().deviceLogin(tampered, tampered) }.code)
    }
}
