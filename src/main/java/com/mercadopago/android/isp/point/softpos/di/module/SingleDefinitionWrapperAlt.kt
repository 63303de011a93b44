/*
 * Turns a resolver-based definition into the two-argument function Koin calls when it resolves a
 * definition.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionWrapperAlt<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * The scope and parameters are never used, and the resolver is fetched from moduleContainer
     * again on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
