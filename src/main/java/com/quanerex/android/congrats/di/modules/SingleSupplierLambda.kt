/*
 * Presents a resolver-based definition as a Koin definition function, resolving its dependencies
 * through one CrabModule.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleSupplierLambda(
    val definition: (DependencyResolver) -> Any?,
    val module: CrabModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call re-runs the definition with module.resolver, and Koin's scope and parameters never
     * reach it.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
