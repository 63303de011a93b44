/*
 * Turns a factory of DependencyResolver into a Koin-shaped (Scope, ParametersHolder) lambda bound
 * to the given DependencyModuleContainer.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionInvoker(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

        /**
         * Reads module.resolver at call time and returns function's result for it.
         */
        override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            return function(module.resolver)
        }
    }
