/*
 * Wraps a DependencyResolver-based factory lambda as Koin's definition callback, so instance
 * creation goes through the module's resolver.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleF(
    val factory: (dependencyResolver: DependencyResolver) -> Any?,
    val module: DependencyModule2
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // The resolver is looked up on each call; Koin's scope and parameters are not forwarded to
        // the factory.
        val dependencyResolver = module.resolver
        return factory.invoke(dependencyResolver)
    }
}
