/*
 * Turns a resolver-scoped lambda into the Scope and ParametersHolder function type that a Koin
 * definition is built from.
 */
package com.quanerex.android.mp_home.home.stories.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds its instance with the module's resolver.
 * */
internal class FactoryDefinition2(
    private val function: DependencyResolver.() -> Any?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // The lambda runs with module.resolver as its receiver, looked up at every invoke, and the
        // lambda's result, which may be null, becomes the instance.
        return with(module.resolver, function)
    }
}
