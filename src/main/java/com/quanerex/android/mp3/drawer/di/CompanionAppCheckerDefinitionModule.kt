/*
 * Registers a Koin factory definition for CompanionAppChecker in the root scope, keyed by the
 * qualifier string given to the constructor. On each Koin lookup,
 * CompanionAppCheckerDefinitionResolver ignores Koin's scope and parameters and calls the supplied
 * resolver function with the container's diResolver. The instance therefore comes from that
 * function, typically CompanionProviderFactory.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.home.skeleton.FactoryDefinitions
import com.quanerex.android.mp3.drawer.presentation.utils.CompanionAppChecker
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class CompanionAppCheckerDefinitionModule(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Kind.Factory makes Koin run the resolver on every lookup, and emptyList binds no
        // secondary types.
        val instanceFactory = FactoryDefinitions.register(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CompanionAppChecker::class,
                StringQualifier(qualifier),
                CompanionAppCheckerDefinitionResolver(resolver, thisFactory),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
