package com.quanerex.android.flox.utils

/**
 * Creates the registered classes (performers, builders, fragments) through their no-argument
 * constructor, which may be private.
 */
object ClassInstantiator {

    @JvmStatic
    fun <T> instantiateClass(clazz: Class<out T>): T {
        try {
            val constructor = clazz.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance()
        } catch (error: ReflectiveOperationException) {
            throw IllegalStateException("Could not instantiate ${clazz.name}; it needs a no-argument constructor", error)
        }
    }

    @JvmStatic
    fun newInstance(clazz: Class<*>): Any = instantiateClass(clazz)
}
