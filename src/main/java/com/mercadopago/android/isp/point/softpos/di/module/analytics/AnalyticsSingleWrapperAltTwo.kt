/*
 * Exposes a definition that takes a DependencyResolver through the Function2<Scope,
 * ParametersHolder, T> type that Koin definitions use.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsSingleWrapperAltTwo<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Builds the value from the container's resolver, read on every call, and leaves Koin's scope
     * and parameters unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
