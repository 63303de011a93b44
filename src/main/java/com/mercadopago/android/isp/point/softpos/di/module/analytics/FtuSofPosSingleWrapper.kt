/*
 * Adapts a resolver-based definition to Koin's definition signature, and is used for the
 * FtuTracking single registration.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FtuSofPosSingleWrapper<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Runs the definition with the container's current resolver and ignores the scope and
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
