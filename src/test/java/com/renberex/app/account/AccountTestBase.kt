package com.renberex.app.account

import android.provider.Settings
import com.renberex.app.AppTestBase
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** Account and home start-up tests: a device with no account, the window's dialogs, the main pages. */
abstract class AccountTestBase : AppTestBase() {
    @Before
    fun freshDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "3f9a2c7e5d1b4a60")
        server.clearRequests()
    }
}
