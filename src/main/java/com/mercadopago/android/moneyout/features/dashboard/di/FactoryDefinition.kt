/*
 * Wraps a lambda that takes the module's DependencyResolver as a Koin definition function, which
 * Koin calls with a scope and parameters.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, T> {

    /**
     * Both Koin arguments are ignored; the resolver is read fresh on each call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        val resolver = module.resolver
        return definition.invoke(resolver)
    }
}
