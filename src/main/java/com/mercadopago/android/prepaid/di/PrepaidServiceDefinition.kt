/*
 * Wraps a resolver-based PrepaidApi builder in the two-argument function shape that Koin's single
 * and factory accept as a definition.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.networking.PrepaidApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrepaidServiceDefinition(
        val definition: (DependencyResolver) -> PrepaidApi,
        val moduleContainer: DependencyModule2
) :(Scope, ParametersHolder) -> PrepaidApi {

    /**
     * Discards Koin's scope and parameters and builds the client through the module container's
     * resolver.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): PrepaidApi {
        return definition(moduleContainer.resolver)
    }
}
