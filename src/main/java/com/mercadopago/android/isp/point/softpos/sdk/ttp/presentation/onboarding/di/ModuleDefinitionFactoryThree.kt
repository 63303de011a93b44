/*
 * Adapts a lambda with a `b` receiver to Koin's (Scope, ParametersHolder) -> Any? shape,
 * evaluating it with the held module's `a` value as its receiver on each invocation.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.e
import com.quanerex.android.crab_di_android.core.resolvers.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModuleDefinitionFactoryThree(
    private val definition: b.() -> Any?,
    private val module: e,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        // The value is fetched at call time, so it follows any change to `module.a` made after
        // construction.
        val dependencyResolver = module.a
        return definition.invoke(dependencyResolver)
    }
}
