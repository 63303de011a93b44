package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the instance from the module's resolver; Koin's scope and parameters are not used.
class ResolverSingletonFactoryThree<T>(val block: DependencyResolver.() -> T, val module: DependencyModule) :
    (Scope, ParametersHolder) -> T {
    /**
     * This factory caches nothing. Each call re-executes block on module.resolver, whatever scope
     * or parameters Koin passes.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = block(module.resolver)
}
