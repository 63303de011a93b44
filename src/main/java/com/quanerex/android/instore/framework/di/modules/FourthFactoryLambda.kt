/*
 * Lets a definition that takes a resolver act as a Koin-style factory lambda, resolving through
 * the supplied module container when invoked.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FourthFactoryLambda(val definition: (DependencyResolver) -> Any?,
                          val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * Each invocation reads moduleContainer.resolver afresh and passes it to the definition, while
     * the Koin scope and parameters are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
