/*
 * Adapts a DependencyResolver factory into the Function2 over Scope and ParametersHolder that a
 * Koin definition requires.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleFactoryProvider(val definition: (DependencyResolver) -> Any?, val moduleContainer: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Passes on only the container's resolver, so values given through ParametersHolder never
     * reach the factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = definition(moduleContainer.resolver)
}
