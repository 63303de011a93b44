/*
 * Wraps a name, a resolver-based factory lambda and the module container; invoking it on a Koin
 * Module binds TransferValidationsMLAService as a factory keyed by StringQualifier(name), built
 * through FactoryDefinitionAdapter19.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.TransferValidationsMLAService
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

// Registers the service factory in the Koin module under the given qualifier name.
class TransferValidationsServiceDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val moduleContainer: DependencyModuleContainer
) : (Module) -> Unit {
    /**
     * Koin factory bindings produce a new instance on each request instead of caching a single
     * one.
     */
    override fun invoke(module: Module) {
        module.factory<TransferValidationsMLAService>(
            StringQualifier(name),
            FactoryDefinitionAdapter19(factory, moduleContainer)
        )
    }
}
