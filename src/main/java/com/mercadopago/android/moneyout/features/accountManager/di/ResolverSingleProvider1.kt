/*
 * Wraps a factory that needs a DependencyResolver as a plain (Scope, ParametersHolder) -> T
 * function.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleProvider<T>(val factory: (DependencyResolver) -> T, val module: DependencyModule) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T {
        // Scope and parametersHolder are ignored; module.resolver is read again on every invoke
        // and handed straight to factory.
        val resolver = module.resolver
        return factory(resolver)
    }
}
