/*
 * Adapts a resolver-based definition to Koin's function type of Scope and ParametersHolder, bound
 * to one CrabModule.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleCreatorLambda(
    val definition: (DependencyResolver) -> Any?,
    val module: CrabModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope and parameters are discarded; the result is whatever the definition returns
     * from module.resolver.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
