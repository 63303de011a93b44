/*
 * Gives a DependencyResolver-based factory the two-argument Koin definition lambda shape, bound to
 * a single module container.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionWrapper(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

        /**
         * The value is built by function from module.resolver, read fresh on each invocation.
         */
        override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            return function(module.resolver)
        }
    }
