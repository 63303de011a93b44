/*
 * Registers GetDrawerUseCase as a Koin factory definition in the root scope, keyed by the
 * constructor's qualifier string. GetDrawerUseCaseDefinitionResolver serves each lookup without
 * reading Koin's scope or parameters, calling the resolver function with the container's
 * diResolver. Lookups must use the matching string qualifier.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.mp3.drawer.usecase.GetDrawerUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class GetDrawerUseCaseDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With Kind.Factory, Koin calls the resolver anew for each lookup; the empty list binds no
        // extra types.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GetDrawerUseCase::class,
                StringQualifier(qualifier),
                GetDrawerUseCaseDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
