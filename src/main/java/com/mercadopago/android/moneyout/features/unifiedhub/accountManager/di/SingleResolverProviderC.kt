/*
 * Presents a resolver-based builder to Koin as a definition function of scope and parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverProviderC(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Koin's scope and parameters are discarded; the module's resolver is fetched on each call and
     * handed to the builder, whose result is returned as is.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val resolver = module.resolver
        return function(resolver)
    }
}
