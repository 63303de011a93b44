/*
 * Wraps a resolver-based factory as a (Scope, ParametersHolder) -> Any function, so it can stand
 * wherever Koin expects a definition lambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverFunctionB(@JvmField val factory: (DependencyResolver) -> Any, @JvmField val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The Koin arguments go unused, and each invocation builds a new result through
        // container.resolver.
        return factory(container.resolver)
    }
}
