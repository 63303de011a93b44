/*
 * Supplies Koin with a Function2 definition that delegates to a factory taking the module
 * container's DependencyResolver.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverInvoker(val definition: (DependencyResolver) -> Any?, val moduleContainer: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Drops scope and parameters and returns whatever definition yields for
     * moduleContainer.resolver, typed Any? for the caller to cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = definition(moduleContainer.resolver)
}
