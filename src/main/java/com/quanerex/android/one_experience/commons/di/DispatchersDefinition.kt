/*
 * Wraps the AppDispatchers factory lambda from CommonsModule so Koin can call it as a (Scope,
 * ParametersHolder) definition.
 */
package com.quanerex.android.one_experience.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.utils.AppDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DispatchersDefinition(
    private val definition: DependencyResolver.() -> AppDispatchers,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, AppDispatchers> {
    /**
     * Koin's scope and parameters go unused. The result comes from running the lambda against the
     * module container's resolver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        definition(moduleContainer.resolver)
}
