/*
 * Lets Koin run a resolver-receiver lambda by exposing it as a function of Scope and
 * ParametersHolder, Koin's definition signature.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeResolverWrapperD(
    val function: DependencyResolver.() -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores both Koin arguments and resolves through the module container's resolver instead.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = function(moduleContainer.resolver)
}
