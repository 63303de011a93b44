/*
 * Bridges the ErrorTracker factory lambda registered in CommonsModule to the two-argument function
 * type Koin expects for a single definition.
 */
package com.quanerex.android.one_experience.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.errortracking.ErrorTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ErrorTrackerDefinition(
    private val definition: DependencyResolver.() -> ErrorTracker,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, ErrorTracker> {
    /**
     * Ignores the Scope and ParametersHolder Koin supplies. It invokes the lambda with the
     * container's resolver as its receiver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        definition(moduleContainer.resolver)
}
