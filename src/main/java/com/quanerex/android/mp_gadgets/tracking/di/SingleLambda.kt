/*
 * Adapts a resolver-based function to Koin's definition signature for singleton definitions
 * registered in the container.
 */
package com.quanerex.android.mp_gadgets.tracking.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleLambda(
    @JvmField val singleFunction: (DependencyResolver) -> Any,
    @JvmField val moduleContainer: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin's scope and parameters are ignored. The resolver comes from the container each time
        // Koin invokes this.
        val resolver = moduleContainer.resolver
        return singleFunction(resolver)
    }
}
