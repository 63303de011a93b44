/*
 * Registers DrawerRepository as a Koin factory definition in the root scope under the
 * constructor's string qualifier. When Koin resolves it, DrawerRepositoryDefinitionResolver
 * disregards Koin's scope and parameters and calls the resolver function with the container's
 * diResolver. A lookup without that qualifier does not match this definition.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.mp3.drawer.data.repository.DrawerRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class DrawerRepositoryDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Because the kind is Factory, the resolver runs on every lookup; emptyList adds no
        // secondary bindings.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DrawerRepository::class,
                StringQualifier(qualifier),
                DrawerRepositoryDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
