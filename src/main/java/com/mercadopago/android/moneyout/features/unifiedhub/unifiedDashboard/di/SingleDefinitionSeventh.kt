/*
 * Converts a factory with a DependencyResolver receiver into a Koin definition function over Scope
 * and ParametersHolder, using the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionSeventh(val factory: DependencyResolver.() -> Any, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Scope and parameters are ignored; the factory is evaluated against module.resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = module.resolver.factory()
}
