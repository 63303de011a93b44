/*
 * Wraps a DependencyResolver-receiver factory so Koin can invoke it as a definition taking Scope
 * and ParametersHolder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionSixth(val factory: DependencyResolver.() -> Any, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call discards both arguments and runs the factory with module.resolver as receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = module.resolver.factory()
}
