/*
 * Adapts a resolver-based lambda into a Koin definition whose declared result type is nullable.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryProviderDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, T?> {

    /**
     * Returning T still satisfies the T? supertype, since T is a subtype of T?; the scope and
     * parameters go unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        val resolver = module.resolver
        return definition.invoke(resolver)
    }
}
