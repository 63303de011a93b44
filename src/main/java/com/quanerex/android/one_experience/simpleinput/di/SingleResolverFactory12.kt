/*
 * Turns a DependencyResolver-based factory into the (Scope, ParametersHolder) function that Koin
 * definitions expect.
 */
package com.quanerex.android.one_experience.simpleinput.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleResolverFactory12<T>(
    private val factory: (DependencyResolver) -> T,
    private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, T> {
    /**
     * The resolver is taken from module on each call rather than at construction, and both Koin
     * arguments are discarded.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T = this.factory(this.module.resolver)
}
