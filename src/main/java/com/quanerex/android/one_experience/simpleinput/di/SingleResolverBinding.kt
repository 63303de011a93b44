/*
 * Same adapter as the factory variant: invoke ignores the scope and the parameters and passes the
 * module's resolver to block.
 */
package com.quanerex.android.one_experience.simpleinput.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds its instance from the module's resolver.
 */
class SingleResolverBinding(
    private val block: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : (Scope, ParametersHolder) -> Any? {
    /**
     * invoke does no caching and runs block on every call; keeping one instance is left to the
     * Koin single definition this is registered with.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = block(module.resolver)
}
