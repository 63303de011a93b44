/*
 * Adds a root-scope Koin factory definition for DrawerMapper, named by the constructor's qualifier
 * string. Resolution goes through DrawerMapperDefinitionResolver, which drops Koin's scope and
 * parameters and passes the container's diResolver to the resolver function. Only lookups that use
 * the same string qualifier match this definition.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class DrawerMapperDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Kind.Factory asks Koin for a fresh resolver call per lookup; no secondary types are
        // bound.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DrawerMapper::class,
                StringQualifier(qualifier),
                DrawerMapperDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
