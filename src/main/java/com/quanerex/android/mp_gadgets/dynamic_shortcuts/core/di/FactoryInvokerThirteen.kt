/*
 * Serves as a Koin definition function that delegates construction to a lambda taking
 * DependencyResolver, using the resolver owned by the given container.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryInvokerThirteen(
    val definition: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * Scope and parameter values from Koin are dropped, and definition runs once per call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return definition(container.resolver)
    }
}
