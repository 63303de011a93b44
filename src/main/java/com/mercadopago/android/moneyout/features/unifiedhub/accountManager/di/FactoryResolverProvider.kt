/*
 * Adapts a builder that takes a DependencyResolver into a Koin definition function, so Koin can
 * call it with a scope and parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryResolverProvider(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Both Koin arguments are ignored; each call reads the module's current resolver and returns
     * whatever the builder yields, null included.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val resolver = module.resolver
        return function(resolver)
    }
}
