/*
 * Adapts a resolver-based builder to Koin's Scope-and-ParametersHolder definition shape and
 * returns an untyped Any? result.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinition2(
    val definition: (DependencyResolver) -> Any?,
    val moduleContainer: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The scope and parameters go unused; the value comes from the module container's
        // resolver, and callers must cast it.
        return moduleContainer.resolver.let(definition)
    }

}
