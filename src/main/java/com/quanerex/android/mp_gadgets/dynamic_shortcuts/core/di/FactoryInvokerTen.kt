/*
 * Converts a lambda that takes a DependencyResolver into a Koin definition function, and forwards
 * each call to that lambda with the container's resolver.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryInvokerTen(
    val definition: (DependencyResolver) -> Any,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call discards Koin's arguments and invokes definition with container.resolver as it
     * currently stands.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return definition(container.resolver)
    }
}
