package com.renberex.app

import com.renberex.app.fragment.AppMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun splashOpensMainWithHome() {
        val main = startApp()
        assertTrue(main.get().topFragment() is AppMainFragment)
    }
}
