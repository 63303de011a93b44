/*
 * Holds created instances by class; a WeakDependency entry is unwrapped, giving null once its
 * referent is collected.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.dependency

class DependencyStore {

    val instances: MutableMap<Class<*>, Any?> = mutableMapOf()

    fun getInstance(clazz: Class<*>) : Any? {
        val instance = instances[clazz]
        return when {
            instance is WeakDependency -> instance.reference.get()
            instance != null -> instance
            else -> null
        }
    }
}
