/*
 * Exposes a DependencyResolver-based factory lambda as a Koin definition function, so that created
 * objects come from the container's resolver and not from Koin's scope.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryInvokerNine(
    val definition: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * Runs definition once per call, and any arguments passed through Koin are dropped.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return definition(container.resolver)
    }
}
