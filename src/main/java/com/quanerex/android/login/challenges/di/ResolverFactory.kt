/*
 * Adapts a function of a DependencyResolver to Koin's definition shape, a function of Scope and
 * ParametersHolder, so the container's resolver supplies the value whenever Koin invokes it.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverFactory(
    val function: (resolver: DependencyResolver) -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return function(container.resolver)
    }
}
