/*
 * Turns a resolver-based factory into a Koin-style Function2 that returns whatever the wrapped
 * function builds.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeanFactoryAdapterSix(
    val function: (DependencyResolver) -> Any,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The resolver is read from moduleContainer on each call rather than captured when the
        // adapter is built.
        return function(moduleContainer.resolver)
    }
}
