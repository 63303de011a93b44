/*
 * Exposes a lambda with a `b` receiver as a Koin (Scope, ParametersHolder) factory function, whose
 * result is that lambda run against `module.a`.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.e
import com.quanerex.android.crab_di_android.core.resolvers.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModuleDefinitionFactoryTwo(
    private val definition: b.() -> Any?,
    private val module: e,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        val dependencyResolver = module.a
        // Any result, null included, is passed straight back to the caller.
        return definition.invoke(dependencyResolver)
    }
}
