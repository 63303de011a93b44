/*
 * Adapts a resolver-based definition to Koin's (Scope, ParametersHolder) -> T form, and is used
 * here for the FtuTracker factory registration.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FtuNewPaymentFactoryWrapper<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Each factory resolution calls the definition again with the resolver read from the container
     * at that moment, and Koin's arguments are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
