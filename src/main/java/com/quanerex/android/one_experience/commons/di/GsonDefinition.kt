/*
 * Lets Koin run CommonsModule's Gson factory lambda by exposing it as a (Scope, ParametersHolder)
 * function.
 */
package com.quanerex.android.one_experience.commons.di

import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GsonDefinition(
    private val definition: DependencyResolver.() -> Gson,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Gson> {
    /**
     * Drops the Koin arguments and evaluates the lambda with the container's resolver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        definition(moduleContainer.resolver)
}
