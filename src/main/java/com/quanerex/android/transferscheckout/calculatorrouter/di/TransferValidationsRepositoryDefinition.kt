/*
 * Stores a qualifier name, a resolver-taking factory and the module container; invoked on a Koin
 * Module, it binds TransferValidationsMLARepositoryImpl as a factory under StringQualifier(name),
 * handing construction to ResolverBindingFactory.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsMLARepositoryImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

// Registers the repository factory in the Koin module under the given qualifier name.
class TransferValidationsRepositoryDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val moduleContainer: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The type argument is the concrete class, so lookups through this definition must request
        // the implementation type with the same qualifier.
        module.factory<TransferValidationsMLARepositoryImpl>(
            StringQualifier(name),
            ResolverBindingFactory(factory, moduleContainer)
        )
    }
}
