/*
 * Wraps a definition that takes a resolver in Koin's (Scope, ParametersHolder) function form,
 * resolving through the module container when Koin invokes it.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TwelfthFactoryLambda(val definition: (DependencyResolver) -> Any?,
                     val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * Koin's arguments are unused, and each call passes the container's current resolver to the
     * definition and returns what it produces.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
