/*
 * Converts a resolver-based provider into the scope-and-parameters callable form that Koin
 * definitions take.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionInvoker(
    val `function`: Function1<DependencyResolver, Any?>,
    val container: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's arguments are ignored; only the container's resolver is passed on to the function.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return function(container.resolver)
    }
}
