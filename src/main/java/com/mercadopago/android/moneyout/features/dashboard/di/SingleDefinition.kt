/*
 * Bridges a lambda over the module's DependencyResolver into Koin's definition signature.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, T> {

    /**
     * Whatever the lambda returns, or any exception it throws, passes straight back to Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        return definition.invoke(module.resolver)
    }
}
