/*
 * Adapts a resolver-based factory function to Koin's definition signature, so factory definitions
 * registered in the container can be built by Koin.
 */
package com.quanerex.android.mp_gadgets.tracking.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryLambda(
    @JvmField val factoryFunction: (DependencyResolver) -> Any,
    @JvmField val moduleContainer: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin's scope and parameters are ignored. The resolver is read from the container on each
        // call.
        val resolver = moduleContainer.resolver
        return factoryFunction(resolver)
    }
}
