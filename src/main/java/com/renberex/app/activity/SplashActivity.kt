/*
 * Shows the splash layout with a transparent, light status bar for two seconds, then opens
 * MainActivity and finishes itself. The delayed runnable is posted on a Handler bound to the
 * creating thread's looper, and onDestroy removes it so that leaving early does not start
 * MainActivity.
 */
package com.renberex.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.renberex.app.R
import com.renberex.app.utils.StatusBarUtils

class SplashActivity : Activity() {
    private val handler = Handler()
    private val navigateRunnable = Runnable { navigateToMain() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        // 2秒 后进入主界面
        handler.postDelayed(navigateRunnable, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish() // 关闭 SplashActivity，防止用户返回
    }
}
