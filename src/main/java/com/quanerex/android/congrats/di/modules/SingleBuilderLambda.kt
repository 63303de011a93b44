/*
 * Lets Koin build an object from a resolver-based definition, passing the CrabModule's resolver
 * instead of Koin's scope.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleBuilderLambda(
    val definition: (DependencyResolver) -> Any?,
    val module: CrabModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Nothing is cached in this class: each call runs the definition again, and the parameters go
     * unused.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
