/*
 * Turns a lambda that needs a DependencyResolver into the two-argument function type that Koin
 * expects for a definition, and routes creation through the container.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryInvokerFive(
    val definition: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * The scope and parameters that Koin passes are ignored, so definition sees only the
     * container's resolver.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return definition(container.resolver)
    }
}
