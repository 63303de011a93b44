/*
 * Wraps a resolver-based lambda as a Koin definition declared to return a nullable T.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleProviderDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, T?> {

    /**
     * Narrows the return to T, which Kotlin allows for an override; p1 and p2 are unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        return definition.invoke(module.resolver)
    }
}
