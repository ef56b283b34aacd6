package com.renberex.app.base.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 从页面类声明的泛型参数里找出 ViewModel / 绑定类，例如
 * `MainActivity : BaseAppVmDbActivity<MainViewModel, ActivityMainBinding>` 给出 MainViewModel。
 */
object ViewModelClassFinder {

    fun findActivityVm(activity: Activity): Class<*> = findVm(activity)

    fun findFragmentVm(fragment: Fragment): Class<*> = findVm(fragment)

    /**
     * Throws IllegalStateException when no type argument in the class chain is a ViewModel.
     */
    private fun findVm(owner: Any): Class<*> =
        findTypeArgument(owner.javaClass, ViewModel::class.java)
            ?: throw IllegalStateException("No ViewModel type argument on ${owner.javaClass.name}")

    fun findBinding(owner: Any): Class<*> =
        findTypeArgument(owner.javaClass, ViewBinding::class.java)
            ?: throw IllegalStateException("No binding type argument on ${owner.javaClass.name}")

    /**
     * Walks from the class up its superclasses and returns the first concrete type argument that
     * is a subtype of base; the nearest declaration wins.
     */
    private fun findTypeArgument(start: Class<*>, base: Class<*>): Class<*>? {
        var clazz: Class<*>? = start
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val argClass = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (argClass != null && base.isAssignableFrom(argClass)) {
                        return argClass
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
