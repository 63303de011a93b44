/*
 * Adapts a resolver-based definition lambda to Koin's (Scope, ParametersHolder) definition
 * function type, so that the lambda runs against this container's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionAdapter(val definition: (DependencyResolver) -> Any?, val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {

        // Scope and parameters are ignored, so any Koin call parameters never reach the
        // definition.
        return definition(container.resolver)
    }

}
