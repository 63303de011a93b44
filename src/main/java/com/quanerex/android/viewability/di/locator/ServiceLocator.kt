/*
 * Resolves dependencies by class. Explicit bindings and instances already built live in one
 * DependencyContainer. Types with no entry are built from the FactoryModules given at
 * construction. Callers add bindings through the DependencyBinder receiver of bindDependency.
 */
package com.quanerex.android.viewability.di.locator

import com.quanerex.android.viewability.di.locator.dependency.DependencyBinder
import com.quanerex.android.viewability.di.locator.dependency.DependencyContainer
import com.quanerex.android.viewability.di.locator.dependency.DependencyProvider
import com.quanerex.android.viewability.di.locator.factory.FactoryContainer
import com.quanerex.android.viewability.di.locator.factory.FactoryModule

class ServiceLocator(vararg modules: FactoryModule) :
    DependencyProvider {

    val dependencyContainer = DependencyContainer()
    val factoryContainer = FactoryContainer(modules.toList())

    fun bindDependency(binder: DependencyBinder.() -> Unit) {
        dependencyContainer.binder()
    }

    /**
     * Drops bound and cached instances only; the factories stay, so the next get builds new ones.
     */
    fun clear() {
        dependencyContainer.clear()
    }

    /**
     * On a miss, this calls the factory registered for clazz with this locator as its argument,
     * then caches the result so later calls return the same instance. A class bound to null also
     * counts as a miss.
     */
    override fun <T> get(clazz: Class<T>): T =
        dependencyContainer.get(clazz) ?: run {
            factoryContainer.get(clazz).invoke(this).also {
                dependencyContainer.bind(clazz, it)
            }
        }

    /**
     * Reads only bindings and cached instances and never runs a factory, so a type not yet built
     * returns null.
     */
    override fun <T> getOrNull(clazz: Class<T>): T? = dependencyContainer.get(clazz)

    companion object {
        fun module(build: FactoryModule.() -> Unit): FactoryModule {
            return FactoryModule().apply { build() }
        }
    }
}
