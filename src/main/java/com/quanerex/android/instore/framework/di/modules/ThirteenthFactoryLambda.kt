/*
 * Lets Koin call a definition that takes a resolver through a (Scope, ParametersHolder) function,
 * using the module container's resolver for lookups.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThirteenthFactoryLambda(val definition: (DependencyResolver) -> Any?,
                     val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * Scope and parameters are dropped, and the resolver is fetched from moduleContainer on each
     * call rather than saved at construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
