/*
 * Keeps a qualifier name, a resolver-taking lambda and the module container; applied to a Koin
 * Module, it binds GetTransferValidationsMLAUseCase as a factory under StringQualifier(name) and
 * lets ResolverBindingSupplier build it.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsMLAUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

// Registers the use case factory in the Koin module under the given qualifier name.
class TransferValidationsUseCaseDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val moduleContainer: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The qualifier comes straight from name, so the empty name used by the module yields a
        // qualifier whose value is that same string.
        module.factory<GetTransferValidationsMLAUseCase>(
            StringQualifier(name),
            ResolverBindingSupplier(factory, moduleContainer)
        )
    }
}
