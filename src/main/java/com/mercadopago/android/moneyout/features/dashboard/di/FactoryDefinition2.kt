/*
 * Adapts a resolver-based builder to Koin's definition shape, a function of Scope and
 * ParametersHolder, so it can be passed straight to factory or single.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinition2<T>(
    val definition: (DependencyResolver) -> T,
    val moduleContainer: DependencyModule2
) : Function2<Scope, ParametersHolder, T> {

    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        // Both the Koin scope and the parameters are ignored, and every call resolves through the
        // module container instead.
        return moduleContainer.resolver.let(definition)
    }

}
