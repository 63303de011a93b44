/*
 * Lets a lambda written for DependencyResolver act as a Koin definition, with the container's
 * resolver supplied when Koin asks for an instance.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryInvokerTwelve(
    val definition: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin's scope and parameters are ignored, and definition receives container.resolver on every
     * call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return definition(container.resolver)
    }
}
