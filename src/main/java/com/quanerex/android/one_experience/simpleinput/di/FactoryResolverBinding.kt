/*
 * Adapts a function of the resolver to the two-argument shape that Koin definitions expect; invoke
 * ignores both the scope and the parameters.
 */
package com.quanerex.android.one_experience.simpleinput.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `factory` definition that builds its instance from the module's resolver.
 */
class FactoryResolverBinding(
    private val block: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : (Scope, ParametersHolder) -> Any? {
    /**
     * module.resolver is read on each call rather than captured when the binding is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = block(module.resolver)
}
