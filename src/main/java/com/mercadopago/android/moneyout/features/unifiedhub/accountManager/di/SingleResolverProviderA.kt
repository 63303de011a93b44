/*
 * Wraps a resolver-based builder as a Koin definition function with the shape Scope,
 * ParametersHolder to value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverProviderA(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Scope and parameters are unused; every call passes the module's resolver to the builder and
     * returns its result, which may be null.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val resolver = module.resolver
        return function(resolver)
    }
}
