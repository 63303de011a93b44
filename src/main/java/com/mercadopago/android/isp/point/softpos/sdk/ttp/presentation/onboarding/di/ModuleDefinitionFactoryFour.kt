/*
 * Wraps a lambda with a `b` receiver as a Koin (Scope, ParametersHolder) function, so that
 * invoking it evaluates the lambda with `module.a` as the receiver.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.e
import com.quanerex.android.crab_di_android.core.resolvers.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModuleDefinitionFactoryFour(
    private val definition: b.() -> Any?,
    private val module: e,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        val dependencyResolver = module.a
        // The lambda's result is returned unchanged, null included, so the caller gets exactly
        // what the definition builds.
        return definition.invoke(dependencyResolver)
    }
}
