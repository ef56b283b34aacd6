/*
 * Dialog-activity counterpart of BaseVmActivity: after BaseDialogActivity.onCreate resolves its
 * listener, it sets content from getContentView or getLayoutId, then runs setupPage. The ViewModel
 * is not stored; it is passed once to onViewModelReady before initView, and network state changes
 * go to an empty onNetStateChanged by default.
 */
package com.renberex.app.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renberex.app.base.ext.ViewModelClassFinder
import com.renberex.app.base.net.manager.NetState
import com.renberex.app.base.net.manager.NetworkStateManager
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * 将 [BaseViewModel], 网络状态与专用于对话框的外部点击行为结合到一个基类中。
 */
abstract class BaseVmDialogActivity<VM : BaseViewModel> : BaseDialogActivity() {

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(
            ViewModelClassFinder.findActivityVm(this) as Class<VM>
        )

    private fun setupPage(savedInstanceState: Bundle?) {
        // Subclasses that need the ViewModel later must keep the reference given here.
        onViewModelReady(createViewModel())
        initView(savedInstanceState)
        initListeners()
        NetworkStateManager.getInstance().getNetworkState().observe(this, Observer { onNetStateChanged(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = getContentView()
        if (contentView != null) {
            setContentView(contentView)
        } else {
            setContentView(getLayoutId())
        }
        setupPage(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs after the parent's "_finish" check; setIntent makes getIntent return this newer
        // intent rather than the launching one.
        setIntent(intent)
    }

    open fun getContentView(): View?{
        return null
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListeners()

    open fun onViewModelReady(viewModel: VM) {}

    open fun onNetStateChanged(netState: NetState) {
    }
}
