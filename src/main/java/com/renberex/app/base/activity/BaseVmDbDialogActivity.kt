/*
 * Same as the DataBinding activity but built on BaseVmDialogActivity: binding is inflated in
 * getContentView during onCreate, before setupPage, and the 0 layout id goes unused.
 */
package com.renberex.app.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.renberex.app.base.ext.inflateBinding
import com.renberex.app.base.viewmodel.BaseViewModel

abstract class BaseVmDbDialogActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDialogActivity<VM>() {
    lateinit var binding: DB

    override fun getContentView(): View? {
        binding = inflateBinding(this, layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = 0 // 由 getContentView 负责视图创建

}
