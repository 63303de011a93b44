/*
 * Packages a definition that takes a resolver as a Koin-compatible function of Scope and
 * ParametersHolder, delegating resolution to the module container.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SixthFactoryLambda(val definition: (DependencyResolver) -> Any?,
                         val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * Koin's scope and parameters are ignored, and the resolver is taken from moduleContainer anew
     * on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
