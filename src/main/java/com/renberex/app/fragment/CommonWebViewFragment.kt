package com.renberex.app.fragment

import android.os.Bundle
import com.just.agentweb.AgentWeb
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentCommonWebViewBinding
import com.renberex.app.viewmodel.CommonWebViewViewModel
import com.renberex.base.ext.resolveFragmentKey
import titlebar.initStatusBar
import titlebar.initTitleBar
import web.openCommonPage

/**
 * 通用网页（反馈、协议、隐私政策、备案查询等）：打开参数 [urlKey] 给出的网址，标题跟随网页标题。
 */
class CommonWebViewFragment : BaseVmDbFragment<CommonWebViewViewModel, FragmentCommonWebViewBinding>() {
    companion object {
        /** Bundle key of the address to open. */
        const val urlKey = "_url"
    }

    private var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.statusBar.initStatusBar()
        mDatabind.titleBar.initTitleBar(mViewModel.title.value) {
            // Back goes through the page history first, then leaves the page.
            if (!onBackPressed()) resolveFragmentKey().pop()
        }
        mViewModel.title.observe(viewLifecycleOwner) { mDatabind.titleBar.setCenterTitle(it) }

        agentWeb = AgentWeb.with(this).openCommonPage(requireActivity(), mDatabind.webContainer, arguments?.getString(urlKey)) {
            mViewModel.title.value = it
        }
    }

    /**
     * Steps back in the page history when it can; false when there is nothing left to go back to.
     */
    override fun onBackPressed(): Boolean {
        val webView = agentWeb?.webCreator?.webView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroyView()
    }
}
