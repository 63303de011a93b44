/*
 * Adapts a function of DependencyResolver to the two-argument shape Koin expects for definitions,
 * so that instances are built from the module container's resolver.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds its instance from the module container's resolver.
 */
class FactoryFunction(
    private val definition: (DependencyResolver) -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // The resolver is looked up on every call, not stored when the object is constructed.
        val resolver = moduleContainer.resolver
        // The result type is Any?, so a null from definition is passed straight back to Koin.
        return definition(resolver)
    }
}
