/*
 * Turns a lambda over DependencyResolver into a Koin definition by implementing Function2 of Scope
 * and ParametersHolder.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryResolverInvoker(val definition: (DependencyResolver) -> Any?, val moduleContainer: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Koin's Scope is unused; each call forwards the container's current resolver and hands back
     * the lambda's nullable result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = definition(moduleContainer.resolver)
}
