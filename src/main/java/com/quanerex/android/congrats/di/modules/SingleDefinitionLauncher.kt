/*
 * Bridges a DependencyResolver-taking factory to a Koin definition lambda of (Scope,
 * ParametersHolder), bound to one module container.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionLauncher(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

        /**
         * Each invocation passes the container's current resolver to function and returns the
         * result.
         */
        override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            return function(module.resolver)
        }
    }
