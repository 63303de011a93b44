/*
 * Has the same adapter shape as ResolverFactory: when Koin calls it with a scope and parameters,
 * it reads the container's current resolver and returns what the wrapped function builds.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeResolverFactory(
    val function: (resolver: DependencyResolver) -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return function(container.resolver)
    }
}
