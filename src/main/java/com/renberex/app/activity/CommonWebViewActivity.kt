/*
 * Hosts one AgentWeb page inside flWeb. The title bar mirrors the view model's title LiveData, and
 * the page's title callback writes to that LiveData. initView builds the web view once. The back
 * callback and the resume, pause and destroy overrides all reach the web view through agentWeb and
 * skip quietly when it is null.
 */
package com.renberex.app.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.renberex.app.base.activity.BaseVmDbActivity
import com.renberex.app.databinding.ActivityCommonWebViewBinding
import com.renberex.app.fragment.CommonWebViewFragment
import com.renberex.app.utils.StatusBarUtils
import com.renberex.app.viewmodel.CommonWebViewViewModel
import titlebar.initStatusBar
import titlebar.initTitleBar
import web.openCommonPage

/**
 * 独立打开一个网页（首页弹窗广告、协议链接）：Intent 参数 [urlKey] 给出网址，标题跟随网页标题，
 * 返回先退网页历史，再关闭页面。
 */
class CommonWebViewActivity : BaseVmDbActivity<CommonWebViewViewModel, ActivityCommonWebViewBinding>() {
    companion object {
        /** Intent extra of the address to open; the same name CommonWebViewFragment reads. */
        const val urlKey = CommonWebViewFragment.urlKey
    }

    private var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        binding.viewModel = viewModel
        binding.sbvView.initStatusBar()
        // The title starts from whatever the view model already holds. The back button goes
        // through the dispatcher, so the callback registered in initListeners decides between web
        // history and finishing.
        binding.tbBar.initTitleBar(viewModel.title.value) {
            onBackPressedDispatcher.onBackPressed()
        }
        viewModel.title.observe(this) { binding.tbBar.setCenterTitle(it) }

        agentWeb = AgentWeb.with(this).openCommonPage(this, binding.flWeb, intent.getStringExtra(urlKey)) {
            viewModel.title.value = it
        }
    }

    override fun initListeners() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null agentWeb and a web view with no history both fall through to finish.
                val webView = agentWeb?.webCreator?.webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }
}
