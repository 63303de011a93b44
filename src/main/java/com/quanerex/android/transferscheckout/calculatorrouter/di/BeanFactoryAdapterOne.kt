/*
 * Wraps a DependencyResolver function and a module container so the pair can stand where Koin
 * takes a two-argument definition.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeanFactoryAdapterOne(
    val function: (DependencyResolver) -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any ParametersHolder values passed at lookup are lost here; only the resolver reaches
        // function.
        return function(moduleContainer.resolver)
    }
}
