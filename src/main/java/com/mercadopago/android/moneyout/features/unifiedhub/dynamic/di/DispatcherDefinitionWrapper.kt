/*
 * Wraps a resolver-receiver lambda as a Koin-style definition taking Scope and ParametersHolder,
 * so Koin can invoke it when building the instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherDefinitionWrapper(
    val function: DependencyResolver.() -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and parameters are discarded, so every dependency comes from the container's resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = function(moduleContainer.resolver)
}
