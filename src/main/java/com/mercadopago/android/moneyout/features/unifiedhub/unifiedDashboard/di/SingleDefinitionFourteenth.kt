/*
 * Presents a DependencyResolver-receiver factory as a Koin definition function of Scope and
 * ParametersHolder, building its result through the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFourteenth(val factory: DependencyResolver.() -> Any, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Scope and parameters are discarded; the factory is evaluated against module.resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = module.resolver.factory()
}
