/*
 * Turns a factory lambda with a DependencyResolver receiver into a Koin definition function over
 * Scope and ParametersHolder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFifth(val factory: DependencyResolver.() -> Any, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call ignores scope and parameters and evaluates the factory against module.resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = module.resolver.factory()
}
