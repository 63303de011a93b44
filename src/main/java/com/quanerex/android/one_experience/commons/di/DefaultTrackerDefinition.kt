/*
 * Adapts CommonsModule's EventTracker factory lambda to the (Scope, ParametersHolder) function
 * type Koin calls when it creates the singleton.
 */
package com.quanerex.android.one_experience.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.tracking.melidata.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultTrackerDefinition(
    private val definition: DependencyResolver.() -> EventTracker,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, EventTracker> {
    /**
     * Both Koin arguments are ignored. The lambda runs with the module container's resolver as
     * receiver, which lets it resolve melidataTracker.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        definition(moduleContainer.resolver)
}
