/*
 * Turns a builder over DependencyResolver into a function Koin can invoke as a definition, taking
 * a scope and parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverProviderB(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Neither Koin argument is read; the result comes only from running the builder on the
     * module's resolver, and may be null.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val resolver = module.resolver
        return function(resolver)
    }
}
