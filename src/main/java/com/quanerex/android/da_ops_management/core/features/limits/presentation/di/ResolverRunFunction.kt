/*
 * Fits a lambda with a resolver receiver to Koin's two-argument definition type, running it
 * against the container's resolver.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverRunFunction(val function: DependencyResolver.() -> Any, val module: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and params never reach the lambda; each invocation reruns it with module.resolver.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = function.invoke(module.resolver)
}
