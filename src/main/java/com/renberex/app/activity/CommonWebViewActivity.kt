package com.renberex.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renberex.app.fragment.CommonWebViewFragment
import com.renberex.app.utils.IntentKeys
import com.renberex.app.utils.StatusBarUtils

/**
 * 独立打开一个网页（首页弹窗广告、公告链接）：把 [urlKey] 给出的网址交给 CommonWebViewFragment 显示。
 */
class CommonWebViewActivity : AppCompatActivity() {
    companion object {
        /** Intent extra of the address to open. */
        val urlKey: String get() = IntentKeys.url
    }

    private var page: CommonWebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        // After a recreation the fragment manager has already put the page back.
        page = supportFragmentManager.findFragmentById(android.R.id.content) as? CommonWebViewFragment
        if (page == null) {
            val fragment = CommonWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(CommonWebViewFragment.urlKey, intent.getStringExtra(urlKey))
                }
            }
            page = fragment
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (page?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
