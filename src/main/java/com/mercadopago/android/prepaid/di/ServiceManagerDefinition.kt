/*
 * Adapts a resolver-based NextStepNavigator builder to the (Scope, ParametersHolder) function type
 * that Koin uses for definitions, letting DataModule register it as a single.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.common.configuration.NextStepNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceManagerDefinition(
        val definition: (DependencyResolver) -> NextStepNavigator,
        val moduleContainer: DependencyModule2
) :(Scope, ParametersHolder) -> NextStepNavigator {

    /**
     * The Koin arguments go unused. The navigator comes from the resolver held by the module
     * container.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): NextStepNavigator {
        return definition(moduleContainer.resolver)
    }
}
