/*
 * Adapts a function of DependencyResolver to Koin's (Scope, ParametersHolder) -> T definition
 * shape, so definitions are built from the module's resolver instead of from the Koin scope.
 */
package com.quanerex.android.location.core

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFunction<T>(
    val function: (DependencyResolver) -> T,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, T> {

    /**
     * Invokes the [function] with the resolver of the [module].
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T {
        // The Koin scope and parameters are ignored; the resolver is read from the module each
        // time.
        val resolver: DependencyResolver = module.resolver
        return function.invoke(resolver)
    }
}
