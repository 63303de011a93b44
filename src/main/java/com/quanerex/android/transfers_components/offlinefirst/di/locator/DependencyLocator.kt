/*
 * Resolves instances by class: resolve() checks the DependencyStore first and otherwise builds
 * through the provider found in a FactoryRegistry assembled from the constructor's modules.
 * Factories run with this locator as receiver, so they can resolve their own dependencies;
 * singleton results are cached in the store, and the rest are returned uncached.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.locator

import com.quanerex.android.transfers_components.offlinefirst.di.dependency.Dependency
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyProvider
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyStore
import com.quanerex.android.transfers_components.offlinefirst.di.factory.DependencyException
import com.quanerex.android.transfers_components.offlinefirst.di.factory.FactoryModule2
import com.quanerex.android.transfers_components.offlinefirst.di.factory.FactoryRegistry

/**
 * Clase que se encarga de crear las dependencias en base a la clase que se solicite.
 * @param modules - la lista con los modulos de factory.
 */
class DependencyLocator(vararg modules: FactoryModule2) :
    Dependency {

    private val instanceStore: DependencyStore = DependencyStore()
    private val factoryRegistry: FactoryRegistry = FactoryRegistry(modules.toList())

    override fun resolve(clazz: Class<*>): Any? {
        // A cached instance wins; only a miss, or a collected weak entry, reaches the registry.
        return instanceStore.getInstance(clazz = clazz) ?: getFromRegistry(clazz)
    }

    private fun getFromRegistry(clazz: Class<*>): Any? {
        val factoryProvider = factoryRegistry.getRegistry()[clazz] as? DependencyProvider
            ?: throw DependencyException(clazz = clazz)

        val factory = factoryProvider.getFactory().invoke(this)

        if (factoryProvider.isSingle()) {
            // The factory has already run; if the store gained an instance meanwhile, for example
            // through a nested resolve, the stored one is returned and the new one dropped.
            val instance =
                instanceStore.getInstance(clazz) ?: factory.also { instanceStore.instances.put(clazz, it) }
            return instance
        }

        return factory
    }

    companion object
}
