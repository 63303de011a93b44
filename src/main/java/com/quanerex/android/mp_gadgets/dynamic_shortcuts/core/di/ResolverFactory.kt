/*
 * Adapts a creator that builds T from a DependencyResolver into a function of Koin Scope and
 * ParametersHolder, so it can be used as a Koin definition.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverFactory<out T: Any>(
    private val creator: (DependencyResolver) -> T,
    private val module: DependencyModule
): Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        // The resolver is read from the module on every invoke; scope and holder are not used.
        val resolver = module.resolver
        return creator(resolver)
    }
}
