/*
 * Wraps a DependencyResolver-based factory as a (Scope, ParametersHolder) function, which is the
 * form Koin definitions take.
 */
package com.quanerex.android.one_experience.bifurcator.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResolverFunction5(
    private val factory: Function1<DependencyResolver, Any>,
    private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Ignores scope and holder, and on each call reads module.resolver afresh and runs factory
     * again.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = factory(module.resolver)
}
