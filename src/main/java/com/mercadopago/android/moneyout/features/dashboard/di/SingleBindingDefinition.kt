/*
 * Exposes a resolver-based lambda to Koin as a definition function with a non-null result type T.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleBindingDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, T> {

    /**
     * The scope and parameters Koin supplies are discarded; only module.resolver reaches the
     * lambda.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        return definition.invoke(module.resolver)
    }
}
