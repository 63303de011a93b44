/*
 * Gives a resolver-based creation function the (Scope, ParametersHolder) shape of a Koin
 * definition.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionI<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Nothing is cached here, and each call runs function on the container's resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
