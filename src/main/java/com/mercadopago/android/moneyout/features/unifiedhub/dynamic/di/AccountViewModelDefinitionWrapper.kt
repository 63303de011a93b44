/*
 * Adapts a DependencyResolver lambda to Koin's definition shape, a function of Scope and
 * ParametersHolder, so Koin can call it to build an instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountViewModelDefinitionWrapper(
    val function: DependencyResolver.() -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Both Koin arguments are ignored; the lambda runs with the container's resolver as receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = function(moduleContainer.resolver)
}
