/*
 * Adapts a lambda that has a DependencyResolver receiver to Koin's (Scope, ParametersHolder) -> T
 * definition signature, for use with factory definitions.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that builds the instance with the container's resolver.
class FactoryResolverFunction<out T : Any>(
    private val function: DependencyResolver.() -> T,
    private val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {

    /**
     * The scope and parameters are ignored, and the lambda runs again on every call.
     */
    override fun invoke(scoped: Scope, parameters: ParametersHolder): T = function(container.resolver)
}
