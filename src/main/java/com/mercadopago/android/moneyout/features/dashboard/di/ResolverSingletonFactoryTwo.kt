package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the instance from the module's resolver; Koin's scope and parameters are not used.
class ResolverSingletonFactoryTwo<T>(val block: DependencyResolver.() -> T, val module: DependencyModule) :
    (Scope, ParametersHolder) -> T {
    /**
     * Stores nothing between calls, so every invocation evaluates block anew with the module's
     * resolver.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = block(module.resolver)
}
