/*
 * Adapts a DependencyResolver lambda to the Function2<Scope, ParametersHolder, Any> shape and
 * ignores both Koin arguments.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeanFactoryAdapterTwo(
    val function: (DependencyResolver) -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The return type is non-null Any, so function must produce an object, which is returned
        // unchanged.
        return function(moduleContainer.resolver)
    }
}
