/*
 * Shows the settings screen: it reports the combined size of the internal and external cache
 * directories, can wipe both, and opens the developer page or a web page. Size work runs on an IO
 * thread and posts the formatted text to the view model's summary. Clearing runs in the background
 * and, two seconds after deletion, recomputes the size and shows a success toast.
 */
package com.renberex.app.fragment

import android.os.Bundle
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentAppSettingsBinding
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.AppSettingsViewModel
import com.renberex.base.ext.resolveFragmentKey
import executor.ThreadUtil
import toast.ToastUtils2
import titlebar.initStatusBar
import titlebar.initTitleBar
import java.io.File
import u6.SettingsActionHandler

class AppSettingsFragment : BaseVmDbFragment<AppSettingsViewModel, FragmentAppSettingsBinding>(), SettingsActionHandler {
    
    override fun clearCache() {
        // Returns without effect when the fragment is detached; the captured context is then used
        // off the main thread.
        val ctx = context ?: return
        ThreadUtil.runOnBackground(Runnable {
            ToastUtils2.show("正在清除...")
            FileUtils.deleteContents(ctx.cacheDir.path, false)
            // externalCacheDir is null when shared storage is unavailable, so the external cache
            // is skipped in that case.
            val cacheDir: File? = ctx.externalCacheDir
            if (cacheDir != null) {
                FileUtils.deleteContents(cacheDir.path, false)
            }
            // The refresh and the success toast run 2000 ms after both deletions have finished.
            handler.postDelayed({
                refreshCacheSize()
                ToastUtils2.show("清除成功")
            }, 2000)
        })
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.actionHandler = this
        
        // 适配状态栏
        mDatabind.sbvView.initStatusBar()
        
        // 设置标题
        mDatabind.tbBar.initTitleBar(
            "软件设置",
            onBackClick = { resolveFragmentKey().pop() }
        )
    }

    override fun onPageShown() {
        super.onPageShown()
        // Recomputes on every showing of the page, so cache changes made elsewhere appear.
        refreshCacheSize()
    }

    private fun refreshCacheSize() {
        val ctx = context ?: return
        ThreadUtil.runOnIo(Runnable {
            // Sums the external cache (when present) and the internal cache in bytes; postValue is
            // needed because this runs off the main thread.
            var total: Long = 0
            val cacheDir: File? = ctx.externalCacheDir
            if (cacheDir != null) {
                total += FileUtils.getDirectorySize(cacheDir)
            }
            total += FileUtils.getDirectorySize(ctx.cacheDir)
            viewModel.summary.postValue(StringUtils.formatSize(total))
        })
    }

    override fun openDeveloperPage() {
        resolveFragmentKey().launch(DeveloperFragment::class.java)
    }

    override fun openBeianPage() {
        // The target address is passed to the web view page under CommonWebViewFragment.urlKey.
        resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, Bundle().apply {
            putString(CommonWebViewFragment.urlKey, "https://beian.miit.gov.cn/#/Integrated/index")
        })
    }

    override fun lazyLoadData() {}
}
