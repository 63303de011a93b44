/*
 * Registers TransferValidationsMLBRepositoryImpl with a Koin module when called with it. The
 * definition is keyed by the concrete repository class, with no secondary types, so an interface
 * such as CalculatorTransferRepository is not listed. It is qualified by the given name and bound
 * to the root scope. It builds instances by calling the supplied lambda through an adapter that
 * also holds the container.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsMLBRepositoryImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Registers a named factory definition for the transfer account repository in the given Koin module.
class TransferAccountRepositoryDefinitionFactory(
    val name: String,
    val factory: (DependencyResolver) -> TransferValidationsMLBRepositoryImpl,
    val container: DependencyModuleContainer,
) : Function1<Module, Unit> {
    /**
     * Kind.Factory makes Koin call the definition on every request instead of keeping one
     * repository.
     */
    override fun invoke(module: Module) {
        // Lookups must carry a qualifier with this same name.
        val qualifier = StringQualifier(name)
        // The adapter is the Koin callback, bundling the lambda and container.
        val definition = TransferAccountRepositoryFactoryAdapter(factory, container)
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = TransferValidationsMLBRepositoryImpl::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            ),
            module,
        )
        Pair(module, instanceFactory)
    }
}
