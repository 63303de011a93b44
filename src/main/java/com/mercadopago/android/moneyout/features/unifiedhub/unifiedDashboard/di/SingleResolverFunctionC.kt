/*
 * Turns a factory over DependencyResolver into a two-argument (Scope, ParametersHolder) -> Any
 * function for use as a Koin definition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverFunctionC(@JvmField val factory: (DependencyResolver) -> Any, @JvmField val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Neither argument is read, and the factory is rerun on every call against the container's
        // resolver.
        return factory(container.resolver)
    }
}
