/*
 * Holds one mutable dependency map per package name, plus helpers that turn a missing application
 * entry or a missing binding into IllegalStateException.
 */
package com.quanerex.android.px.pmselector.internal.di.injector

import android.app.Application

internal object DependencyRegistry {
    internal val registry = mutableMapOf<String, MutableMap<Any, Any>>()

    internal fun getDependencies(application: Application): MutableMap<Any, Any> {
        return registry[application.packageName]
            ?: throw IllegalStateException("Application not found")
    }

    /**
     * Passes silently for any non-null value.
     */
    internal fun checkClassFound(value: Any?, className: String) {
        if (value == null) {
            throw IllegalStateException("Class not found: $className")
        }
    }
}
