/*
 * Bridges a function that takes a DependencyResolver into the (Scope, ParametersHolder) form Koin
 * uses for a definition.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeanFactoryAdapterFive(
    val function: (DependencyResolver) -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope and parameters are dropped, so the function gets every dependency from
        // moduleContainer's resolver.
        return function(moduleContainer.resolver)
    }
}
