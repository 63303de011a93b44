/*
 * Adapts a function of a DependencyResolver so it can be passed where Koin wants a definition.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionJ<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * The Scope and ParametersHolder are ignored, and the instance comes from
     * function(module.resolver).
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
