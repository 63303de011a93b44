/*
 * Lets Koin call a resolver-taking builder as a definition. This class performs no caching; that
 * depends on the registration.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleScopeLambda2(
    val function: (DependencyResolver) -> Any?,
    val container: DependencyModule2
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Koin's scope and parameters are discarded, and only container.resolver reaches the function.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        function(
            container.resolver
        )
}
