/*
 * Adapts a resolver block to Koin's definition function shape. The Koin scope and parameters are
 * ignored, and each call runs the block against the resolver the container holds at that moment.
 */
package com.quanerex.android.instore.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LandingViewModelFactory(val block: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = block(container.resolver)
}
