/*
 * Exposes the MelidataTracker factory lambda from CommonsModule as the (Scope, ParametersHolder)
 * function Koin calls for its singleton.
 */
package com.quanerex.android.one_experience.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MelidataTrackerDefinition(
    private val definition: DependencyResolver.() -> MelidataTracker,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, MelidataTracker> {
    /**
     * Neither Koin argument is read. The tracker comes from running the lambda with the module
     * container's resolver as receiver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        definition(moduleContainer.resolver)
}
