/*
 * Adapts a lambda that takes the module's DependencyResolver into a Koin definition function.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleResolverDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, T> {

    /**
     * Reads module.resolver on each call, so the lambda gets the module's current resolver and
     * never Koin's scope or parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        val resolver = module.resolver
        return definition.invoke(resolver)
    }
}
