/*
 * Fits a factory that takes a DependencyResolver to the (Scope, ParametersHolder) shape of a Koin
 * definition lambda, bound to one container.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionAdapter(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

        /**
         * The result is function applied to module.resolver, which is read again on each call.
         */
        override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            return function(module.resolver)
        }
    }
