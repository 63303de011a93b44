/*
 * Backs both binding and lookup with one map from class to instance. Each key holds one value, and
 * binding the key again replaces it.
 */
package com.quanerex.android.viewability.di.locator.dependency

class DependencyContainer : DependencyBinder {

    val bindings: MutableMap<Class<*>, Any?> = mutableMapOf()

    override fun <T> bind(clazz: Class<T>, obj: T) {
        bindings[clazz] = obj
    }

    fun clear() {
        bindings.clear()
    }

    /**
     * Returns null both for a key that is absent and for a key bound to null.
     */
    fun <T> get(clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return bindings[clazz] as? T
    }

    /**
     * Keys the entry by the runtime class, so a lookup by a supertype or interface will not find
     * it.
     */
    override fun instance(obj: Any) {
        bindings[obj.javaClass] = obj
    }

    override fun <T> instanceNullable(clazz: Class<T>, obj: T?) {
        bindings[clazz] = obj
    }
}
