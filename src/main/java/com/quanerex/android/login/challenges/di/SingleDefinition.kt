/*
 * Wraps a resolver-based creation function in Koin's two-argument definition form.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinition<T : Any>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Nothing is stored between calls, so each invoke runs function again, and any reuse of the
     * result depends on the caller.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = function(module.resolver)
}
