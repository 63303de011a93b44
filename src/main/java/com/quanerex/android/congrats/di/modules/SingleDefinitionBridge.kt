/*
 * Adapts a DependencyResolver-taking factory to the two-argument Koin definition lambda shape,
 * tied to a single DependencyModuleContainer.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionBridge(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

        /**
         * Each call reads module.resolver afresh and returns whatever function builds from it.
         */
        override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            return function(module.resolver)
        }
    }
