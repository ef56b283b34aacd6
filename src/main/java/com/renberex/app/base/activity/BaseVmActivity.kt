/*
 * Activity base that sets content from getContentView when it is non-null, else from getLayoutId,
 * then creates the ViewModel, calls initView and initListeners, and finally observes
 * NetworkStateManager's network state for the activity's lifecycle. viewModel is assigned before
 * initView, so subclasses may use it there.
 */
package com.renberex.app.base.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renberex.app.base.ext.ErrorToaster
import com.renberex.app.base.ext.ViewModelClassFinder
import com.renberex.app.base.net.manager.NetState
import com.renberex.app.base.net.manager.NetworkStateManager
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * 组合 [BaseViewModel]、网络状态监听的 Activity 基类，提供统一初始化流程。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseCompatActivity() {
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(
            ViewModelClassFinder.findActivityVm(this) as Class<VM>
        )

    private fun setupPage(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        initView(savedInstanceState)
        initListeners()
        // Observed last; if the LiveData already holds a value, it is delivered once the activity
        // is started, which with the default handler shows a toast.
        NetworkStateManager.getInstance().getNetworkState().observe(this, Observer { onNetStateChanged(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = getContentView()
        if (contentView != null) {
            setContentView(contentView)
            setupPage(savedInstanceState)
        } else {
            setContentView(getLayoutId())
            setupPage(savedInstanceState)
        }
    }

    open fun getContentView(): View?{
        return null
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListeners()

    open fun onNetStateChanged(netState: NetState) {
        if (netState.isAvailable) {
            ErrorToaster.show("网络连接成功")
        } else {
            ErrorToaster.show("网络连接断开")
        }
    }
}
