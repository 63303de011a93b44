/*
 * Write side of the dependency store: binds instances to a class key, held strongly or weakly,
 * either explicitly or by runtime class.
 */
package com.quanerex.android.mlwebkit.utils.di

import android.content.Context

interface DependencyBinder {
    fun bindRaw(
        clazz: Class<*>,
        instance: Any?,
    )
    fun bindStrong(
        clazz: Class<*>,
        instance: Any,
    )
    fun bindWeak(
        clazz: Class<*>,
        instance: Any,
    )
    fun bindContext(context: Context)
    fun bindStrongByClass(instance: Any)
    fun bindWeakByClass(instance: Any?)
}
