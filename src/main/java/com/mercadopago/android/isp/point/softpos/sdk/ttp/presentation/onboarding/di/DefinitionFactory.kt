/*
 * Wraps a lambda that has a DependencyResolver receiver as a Koin (Scope, ParametersHolder) -> Any
 * function; each call ignores both arguments and runs the lambda against the container's current
 * resolver.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefinitionFactory(
    val definition: DependencyResolver.() -> Any,
    val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return container.resolver.definition()
    }
}
