/*
 * Exposes function through Koin's definition signature, feeding it moduleContainer.resolver on
 * every invocation.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeanFactoryAdapterThree(
    val function: (DependencyResolver) -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The Koin Scope is unused, so a definition built this way never looks anything up through
        // it.
        return function(moduleContainer.resolver)
    }
}
