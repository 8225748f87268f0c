/*
 * Creates a ViewBinding by reflection from the type arguments of a class's generic superclass, so
 * a base class declared with a binding type argument can inflate it without naming it. Each
 * overload scans the type arguments and calls the first binding class's static inflate. The
 * three-argument overload also climbs the superclass chain. When nothing can be created, each
 * overload throws instead of returning.
 */
package com.torvaren.colorphone.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.util.Objects

object BindingReflex {
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater?): V {
        // Keeps the latest failure so it can be rethrown after the loop.
        var e: Exception? = null
        try {
            val parameterizedType =
                Objects.requireNonNull(aClass.genericSuperclass) as ParameterizedType
            for (type in parameterizedType.actualTypeArguments) {
                try {
                    // Type arguments that are not plain classes, such as wildcards, become null
                    // and are skipped.
                    val cls = type as? Class<*>
                    if (cls != null && ViewBinding::class.java.isAssignableFrom(cls)) {
                        // inflate is static, so the receiver is null; with arguments of Main
                        // binding then ViewModel, the binding wins because it comes first.
                        return cls
                            .getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, from) as V
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    // The loop continues, so a later type argument can still succeed.
                    e = e2
                }
            }
        } catch (e2: Exception) {
            e = e2
        } finally {
            e?.printStackTrace()
        }
        // Reached when no argument is a binding and nothing failed.
        throw e ?: Throwable(null as Throwable?)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(
        aClass: Class<*>,
        from: LayoutInflater?,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): V {
        var e: Exception? = null
        try {
            val genericSuperclass = Objects.requireNonNull(aClass.genericSuperclass)
            val actualTypeArguments = (genericSuperclass as? ParameterizedType)?.actualTypeArguments
            if (actualTypeArguments != null) {
                for (type in actualTypeArguments) {
                    val cls = try {
                        type as Class<*>
                    } catch (e2: Exception) {
                        continue
                    }
                    if (ViewBinding::class.java.isAssignableFrom(cls)) {
                        // The Boolean parameter is looked up as primitive boolean to match the
                        // generated signature.
                        return cls.getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                            .invoke(null, from, viewGroup, attachToParent) as V
                    }
                }
                // No binding type argument here, try the superclass instead
                try {
                    // Each level repeats the same search one superclass higher.
                    return reflexViewBinding(aClass.superclass, from, viewGroup, attachToParent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    e = e2
                }
            }
        } catch (e2: Exception) {
            e = e2
            e2.printStackTrace()
        } finally {
            e?.printStackTrace()
        }
        throw e ?: RuntimeException("Error binding")
    }
}
