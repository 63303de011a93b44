/*
 * Bridges a DependencyResolver-based builder to the function type Koin expects for a definition,
 * keeping the container it resolves from.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds its instance through the container's resolver
class ScopedFactoryThree<T>(val block : (DependencyResolver) -> T, val container : DependencyModuleContainer) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parametersDefinition: ParametersHolder): T {
        // Takes the container's current resolver on each call. The scope and parameters Koin
        // supplies are not passed on to block.
        val resolver = container.resolver
        return block(resolver)
    }
}
