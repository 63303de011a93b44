/*
 * Merges the registrations of all modules, in list order, into one class-to-provider map, built
 * once at construction.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.factory

import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyProvider

class FactoryRegistry(private val modules: List<FactoryModule2> = emptyList()) {

    private val factories: Map<Class<*>, DependencyProvider>

    init {
        factories = supplyRegistriesFromModules()
    }

    /**
     * toMap keeps the last pair for each class, so a later registration, even from a later module,
     * replaces an earlier one.
     */
    private fun supplyRegistriesFromModules() = modules.fold(
        initial = emptyList<Pair<Class<*>, DependencyProvider>>(),
        operation = { acc, module -> acc + module.getRegistrations() }
    ).toMap()

    fun getRegistry() = factories
}
