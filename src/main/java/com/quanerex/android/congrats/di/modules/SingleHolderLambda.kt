/*
 * Connects a definition that needs only a DependencyResolver to Koin, which calls it with a scope
 * and parameters.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleHolderLambda(
    val definition: (DependencyResolver) -> Any?,
    val module: CrabModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Both Koin arguments are ignored, and the definition is called afresh on each invocation with
     * the module's resolver.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
