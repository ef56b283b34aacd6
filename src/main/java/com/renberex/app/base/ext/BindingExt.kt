/*
 * Lets base pages inflate their binding without knowing its concrete class. It relies on the
 * static inflate method that every generated binding class declares.
 */
package com.renberex.app.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 按页面类声明的绑定类型参数，调用该绑定类的静态 inflate(LayoutInflater, ViewGroup, boolean)。
 * 例：`MainActivity : BaseAppVmDbActivity<MainViewModel, ActivityMainBinding>` 得到 ActivityMainBinding。
 */
@Suppress("UNCHECKED_CAST")
fun <B : ViewBinding> inflateBinding(
    owner: Any,
    inflater: LayoutInflater,
    container: ViewGroup? = null,
    attachToParent: Boolean = false
): B {
    val bindingClass = ViewModelClassFinder.findBinding(owner)
    // The lookup uses the primitive boolean type, so a class without exactly this static signature
    // throws NoSuchMethodException.
    val inflate = bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, container, attachToParent) as B
}
