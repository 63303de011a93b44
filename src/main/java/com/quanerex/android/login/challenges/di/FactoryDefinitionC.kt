/*
 * Lets a function that takes a DependencyResolver act as a Koin definition lambda.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionC<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Scope and parameters go unused, and the result is whatever function returns for
     * module.resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
