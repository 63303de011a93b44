/*
 * Adapts a resolver-based definition so Koin can invoke it, resolving dependencies through the
 * supplied CrabModule instead of Koin.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolutionLambda(
    val definition: (DependencyResolver) -> Any?,
    val module: CrabModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The scope and parameters are dropped, and the definition runs on every call with the
     * module's resolver.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
