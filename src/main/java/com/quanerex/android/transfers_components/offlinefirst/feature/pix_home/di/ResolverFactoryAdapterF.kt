/*
 * Wraps a DependencyResolver lambda as a function of Koin Scope and ParametersHolder, matching
 * Koin's definition shape.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverFactoryAdapterF<T>(
    private val definition: DependencyResolver.() -> T,
    private val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Scope and parameters are ignored, and the container's resolver is read on every call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T =
        definition.invoke(container.resolver)
}
