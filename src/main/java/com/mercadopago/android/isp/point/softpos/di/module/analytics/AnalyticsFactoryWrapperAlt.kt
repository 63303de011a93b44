/*
 * Lets a definition written against DependencyResolver be registered with Koin by matching Koin's
 * (Scope, ParametersHolder) -> T signature.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsFactoryWrapperAlt<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Neither argument reaches the definition, and the resolver comes from moduleContainer each
     * time Koin calls this.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
