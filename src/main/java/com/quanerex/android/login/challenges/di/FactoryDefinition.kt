/*
 * Adapts a lambda that takes a DependencyResolver receiver into a function Koin can call as a
 * definition, so dependencies are built through the module's resolver.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that runs [block] against the module's resolver.
 */
internal class FactoryDefinition<T>(
    val block: DependencyResolver.() -> T,
    val module: DependencyModule2,
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): T {
        // Scope and parameters are not used; the resolver is read from the module on every
        // invocation.
        val resolver = module.resolver

        return block(resolver)
    }
}
