/*
 * Adapts a factory that takes a DependencyResolver into the (Scope, ParametersHolder) -> Any
 * function shape used for Koin definitions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverFunction(@JvmField val factory: (DependencyResolver) -> Any, @JvmField val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Scope and parameters are ignored, and every call runs the factory again against the
        // container's resolver.
        return factory(container.resolver)
    }
}
