/*
 * Presents a DependencyResolver-based factory as the (Scope, ParametersHolder) -> Any function
 * that Koin definitions take.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverFunctionE(@JvmField val factory: (DependencyResolver) -> Any, @JvmField val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Both Koin arguments are unused, so nothing reaches the factory except the container's
        // resolver, read anew per call.
        return factory(container.resolver)
    }
}
