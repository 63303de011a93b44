/*
 * Merges the class-to-factory pairs of all modules into one lookup map, then hands out the factory
 * registered for a requested class or throws FactoryModuleNotFoundException.
 */
package com.quanerex.android.viewability.di.locator.factory

import com.quanerex.android.viewability.di.locator.dependency.DependencyProvider

class FactoryContainer(modules: List<FactoryModule>) {

    /**
     * If two modules register the same class, toMap keeps the pair that comes later in the module
     * list.
     */
    private val factories: Map<Class<*>, (DependencyProvider) -> Any> = modules
        .map {
            it.dependencies
        }
        .flatten()
        .toMap()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): (DependencyProvider) -> T = factories[clazz] as? ((DependencyProvider) -> T)
        ?: throw FactoryModuleNotFoundException(clazz)
}
