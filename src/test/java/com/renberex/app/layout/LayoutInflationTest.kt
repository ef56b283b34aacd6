/*
 * Finds every class whose name ends in "Binding" in three binding packages on the test classpath.
 * It calls each class's static inflate(LayoutInflater, ViewGroup, boolean) under the app theme and
 * gathers one message per class that throws. The test runs this pass in the default configuration
 * and then again with landscape qualifiers added.
 */
package com.renberex.app.layout

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.renberex.app.AppTestBase
import com.renberex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Inflates every layout through its binding class, so that a missing tag, id or view type fails.
 */
class LayoutInflationTest : AppTestBase() {
    private val packages = listOf("com.renberex.app.databinding", "com.renberex.app.base.databinding", "com.kongzue.dialogx.databinding")

    private fun bindingClasses(): List<Class<*>> {
        return packages.flatMap { pkg ->
            val dir = ClassLoader.getSystemClassLoader().getResource(pkg.replace('.', '/'))!!
            // listFiles reads a directory, so each package must be on disk as class files; names
            // like FooBindingImpl end in "Impl" and are dropped by the filter below.
            File(dir.toURI()).listFiles()!!
                .map { it.name.removeSuffix(".class") }
                .filter { it.endsWith("Binding") }
                .map { Class.forName("$pkg.$it") }
        }
    }

    private fun inflateAll(): Int {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        val failures = classes.mapNotNull { cls ->
            try {
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // A throwaway FrameLayout parent supplies layout params; with attachToRoot false
                // the view is never added to it.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                if (binding is ViewDataBinding) binding.executePendingBindings()
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals("bindings that fail to inflate", emptyList<String>(), failures)
        return classes.size
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // An empty class list would still yield no failures, so the count above 100 makes the scan
        // itself fail if it finds too few bindings.
        assertTrue(inflateAll() > 100)
        // the speed dialogs have landscape variants with their own binding Impl
        RuntimeEnvironment.setQualifiers("+land")
        inflateAll()
    }
}
