/*
 * Adapts a definition that takes a resolver into a (Scope, ParametersHolder) function, so Koin can
 * call it through the module container's resolver.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleLambda(val definition: (DependencyResolver) -> Any?,
                   val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * The arguments Koin passes are unused, and each call forwards the container's current
     * resolver to the definition and returns its result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
