/*
 * Bridges a creation function that takes a resolver to the definition signature Koin expects.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionH<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Both Koin arguments are dropped, and function runs on module.resolver at each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
