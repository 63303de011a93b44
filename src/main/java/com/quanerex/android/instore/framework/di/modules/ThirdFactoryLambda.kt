/*
 * Fits a definition that takes a resolver to Koin's (Scope, ParametersHolder) function type, with
 * the module container providing the resolver.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThirdFactoryLambda(val definition: (DependencyResolver) -> Any?,
                     val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * The definition gets the container's resolver as read at call time, while the scope and
     * parameters from Koin are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
