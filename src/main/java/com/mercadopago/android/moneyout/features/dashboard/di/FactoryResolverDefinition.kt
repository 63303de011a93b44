/*
 * Turns a lambda over the module's DependencyResolver into a Koin definition, passing Koin's call
 * through to it.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryResolverDefinition<T>(
    private val definition: (DependencyResolver) -> T,
    private val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, T> {

    /**
     * module.resolver is looked up on each invocation rather than captured at construction.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        val resolver = module.resolver
        return definition.invoke(resolver)
    }
}
