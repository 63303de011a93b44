/*
 * Adapts a lambda with a DependencyResolver receiver to Koin's definition signature. On each call
 * it discards the Scope and parameters and evaluates the lambda on module.resolver.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleCreator(val function: DependencyResolver.() -> Any?, val module: DependencyModule2) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder) = function.invoke(module.resolver)
}
