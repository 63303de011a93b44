/*
 * Registers TransferValidationsRepository, which the module stores in its
 * transferValidationsService delegate, as a Koin definition in the Module passed to invoke, under
 * a StringQualifier from qualifierName. The module's block builds it from the resolved
 * RecentDefinitionApi.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.TransferValidationsRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class TransferValidationsServiceBeanDefinition(
    val qualifierName: String,
    val block: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(qualifierName)
        val definition = ServiceResolverFactoryFunction(block, container)
        // With the root scope, Kind.Factory and no secondary types, Koin keeps no shared instance
        // and resolves this only by TransferValidationsRepository plus the qualifier.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TransferValidationsRepository::class,
                qualifier,
                definition,
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
