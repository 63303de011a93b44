/*
 * Adapts the container's resolver to Koin's definition signature. On each call it ignores the Koin
 * scope and parameters and passes the container's current dependencyResolver to the stored
 * resolver lambda.
 */
package com.quanerex.android.everest_canvas.animation.configurator

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves the instance through the container's dependency resolver.
 */
internal class CanvasAnimationConfiguratorConfigure1Factory(
    private val resolver: (DependencyResolver) -> Any?,
    private val thisFactory: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = resolver(thisFactory.dependencyResolver)
}
