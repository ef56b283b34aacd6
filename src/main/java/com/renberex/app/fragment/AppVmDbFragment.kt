/*
 * Base for data-bound fragments that react to account changes: each instance is subscribed to the
 * default EventBus from onCreate until onDestroy. Every AccountChangedEvent is delivered on the
 * main thread and turned into a boolean for the overridable onLoginChanged.
 */
package com.renberex.app.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.AccountChangedEvent

abstract class AppVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 账户变更。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(eLogin: AccountChangedEvent) {
        // An event type of 0 becomes true; any other type becomes false.
        onLoginChanged(eLogin.type == 0)
    }
    open fun onLoginChanged(login: Boolean) {}
}
