/*
 * ViewBinding counterpart of BaseVmDbActivity: binding is inflated in getContentView, which
 * BaseVmActivity.onCreate calls before setupPage, so binding is set before initView and the 0
 * layout id is never used.
 */
package com.renberex.app.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.renberex.app.base.ext.inflateBinding
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * ViewBinding 变体，提供 [binding] 便捷访问。
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var binding: VB

    override fun getLayoutId(): Int = 0  // 由 getContentView 负责视图创建

    @Suppress("UNCHECKED_CAST")
    override fun getContentView(): View? {
        binding = inflateBinding(this, layoutInflater)
        return binding.root
    }

}
