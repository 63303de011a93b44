/*
 * Lets a Tracker factory with a DependencyResolver receiver serve as a Koin definition by matching
 * Function2 of Scope and ParametersHolder.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remedychallenge.core.track.Tracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TrackerDefinition(
    private val resolver: DependencyResolver.() -> Tracker,
    private val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, Tracker> {

    /**
     * Discards the Koin arguments and runs the resolver lambda with container.resolver as its
     * receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Tracker {
        return resolver.invoke(container.resolver)
    }

}
