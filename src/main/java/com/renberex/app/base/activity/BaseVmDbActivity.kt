/*
 * DataBinding activity base whose getContentView inflates binding and returns its root, so
 * BaseVmActivity takes the non-null branch and binding is ready before initView; the 0 layout id
 * is then never used.
 */
package com.renberex.app.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.renberex.app.base.ext.inflateBinding
import com.renberex.app.base.viewmodel.BaseViewModel

/**
 * DataBinding 变体，提供 [binding] 便捷访问。
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    lateinit var binding: DB

    @Suppress("UNCHECKED_CAST")
    override fun getContentView(): View? {
        binding = inflateBinding(this, layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = 0 // 由 getContentView 负责视图创建
}
