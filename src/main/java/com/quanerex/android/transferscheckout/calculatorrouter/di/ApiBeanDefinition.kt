/*
 * Registers a Koin definition for RecentDefinitionApi into whatever Module it is invoked with,
 * built from the supplied block and container. TransferValidationsScheduledModule creates one
 * around its apiFactory with an empty qualifier name.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.RecentDefinitionApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class ApiBeanDefinition(
    val qualifierName: String,
    val block: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(qualifierName)
        val definition = ApiResolverFactoryFunction(block, container)
        // The root scope, Kind.Factory and an empty secondary-type list make this a non-singleton
        // bean bound only under RecentDefinitionApi plus the qualifier.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                RecentDefinitionApi::class,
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
