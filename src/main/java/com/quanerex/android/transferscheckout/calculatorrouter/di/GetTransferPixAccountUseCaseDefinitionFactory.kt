/*
 * Builds a root-scope factory definition for GetTransferPixAccountUseCase and registers it with
 * the module passed to invoke. The definition is qualified by the given name, lists only the use
 * case class as its type, and produces instances by calling the supplied lambda through an adapter
 * that is also given the container.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferPixAccountUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Registers a named factory definition for the Pix account use case in the given Koin module.
class GetTransferPixAccountUseCaseDefinitionFactory(
    val name: String,
    val factory: (DependencyResolver) -> GetTransferPixAccountUseCase,
    val container: DependencyModuleContainer,
) : Function1<Module, Unit> {
    /**
     * Kind.Factory here means Koin runs the definition each time the use case is requested.
     */
    override fun invoke(module: Module) {
        // Callers must qualify their lookup with this same name.
        val qualifier = StringQualifier(name)
        // This adapter is what Koin calls; it holds the lambda and container.
        val definition = GetTransferPixAccountUseCaseFactoryAdapter(factory, container)
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = GetTransferPixAccountUseCase::class,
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
