/*
 * Wraps a provider that takes a DependencyResolver into the two-argument function form Koin uses
 * for definitions.
 */
package com.quanerex.android.mpoc.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionK(
    val provider: (DependencyResolver) -> Any?,
    val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's arguments go unused, and each call rereads module.resolver before passing it to
     * provider.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        provider(module.resolver)
}
