/*
 * Packages a resolver-receiver lambda with its module container as a Koin definition function
 * taking Scope and ParametersHolder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeResolverWrapperF(
    val function: DependencyResolver.() -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The Koin arguments are dropped; the lambda receives the container's resolver, so lookups go
     * through it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = function(moduleContainer.resolver)
}
