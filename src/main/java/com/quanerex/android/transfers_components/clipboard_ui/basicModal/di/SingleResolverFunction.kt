/*
 * Adapts a lambda that has a DependencyResolver receiver to Koin's definition signature, for
 * singleton definitions such as the dispatcher provider.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin singleton definition that builds the instance with the container's resolver.
class SingleResolverFunction<out T : Any>(
    private val function: DependencyResolver.() -> T,
    private val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {

    /**
     * No caching happens here; a single instance comes from the Kind.Singleton used in
     * DispatcherDefinition, while the scope and parameters are ignored.
     */
    override fun invoke(scoped: Scope, parameters: ParametersHolder): T = function(container.resolver)
}
