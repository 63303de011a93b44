/*
 * Bridges a definition that takes a resolver to Koin's (Scope, ParametersHolder) function type by
 * feeding it the module container's resolver.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FourteenthFactoryLambda(val definition: (DependencyResolver) -> Any?,
                        val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    /**
     * The scope and parameters are not consulted, and the resolver is looked up on moduleContainer
     * at call time rather than stored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = definition(moduleContainer.resolver)

}
