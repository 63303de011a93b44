/*
 * Collects class-to-factory pairs in registration order; FactoryContainer later merges these lists
 * into a single map keyed by class.
 */
package com.quanerex.android.viewability.di.locator.factory

import com.quanerex.android.viewability.di.locator.dependency.DependencyProvider

class FactoryModule {
    val dependencies: MutableList<Pair<Class<*>, (DependencyProvider) -> Any>> = mutableListOf()

    fun <T : Any> factory(clazz: Class<T>, build: (DependencyProvider) -> T) {
        dependencies.add(clazz to build)
    }

    /**
     * The reified type argument becomes the key, so the inferred return type of build decides
     * which class the factory is registered under.
     */
    inline fun <reified T : Any> factory(noinline build: (DependencyProvider) -> T) {
        factory(T::class.java, build)
    }
}
