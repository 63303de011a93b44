/*
 * Presents a resolver-based factory function in the two-argument form Koin definitions use.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionF<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Every invocation reruns function against the container's resolver and ignores the Koin
     * arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
