/*
 * Turns a lambda that takes a DependencyResolver into the two-argument function type that Koin
 * definitions expect, binding it to one container.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionAdapter(val definition: (DependencyResolver) -> Any?, val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {

        // Each call reruns the lambda with the container's resolver and ignores the Koin scope and
        // parameters.
        return definition(container.resolver)
    }

}
