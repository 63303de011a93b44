/*
 * Stores bound instances by class key; weak bindings are wrapped in WeakValue and unwrapped again
 * by resolve. Binding a class again replaces its earlier entry.
 */
package com.quanerex.android.mlwebkit.utils.di

import android.content.Context

class DependencyRegistry : DependencyBinder {
    private val bindings = linkedMapOf<Class<*>, Any?>()

    override fun bindRaw(
        clazz: Class<*>,
        instance: Any?,
    ) {
        bindings[clazz] = instance
    }

    override fun bindStrong(
        clazz: Class<*>,
        instance: Any,
    ) {
        bindings[clazz] = instance
    }

    override fun bindWeak(
        clazz: Class<*>,
        instance: Any,
    ) {
        bindings[clazz] = WeakValue(instance)
    }

    override fun bindWeakByClass(
        instance: Any?,
    ) {
        // A null instance is ignored, and any existing binding is left unchanged.
        instance ?: return
        // The key is the exact runtime class, so a lookup by a supertype or an interface finds
        // nothing.
        bindings[instance::class.java] = WeakValue(instance)
    }

    override fun bindContext(context: Context) {
        bindings[Context::class.java] = WeakValue(context)
    }

    override fun bindStrongByClass(instance: Any) {
        bindings[instance::class.java] = instance
    }

    /**
     * A collected weak value, a missing key and a raw null binding all give null.
     */
    fun resolve(clazz: Class<*>): Any? =
        when (val value = bindings[clazz]) {
            is WeakValue -> value.reference.get()
            else -> value
        }
}
