/*
 * Adds a root-scope Koin factory definition for RestClient under the constructor's qualifier
 * string. On lookup, RestClientDefinitionResolver ignores Koin's scope and parameters and passes
 * the container's diResolver to the resolver function, such as RepositoryFactory. Only lookups
 * using that same string qualifier match.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.restclient.RestClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class RestClientDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory kind means each lookup runs the resolver again; emptyList binds no secondary
        // types.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                RestClient::class,
                StringQualifier(qualifier),
                RestClientDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
