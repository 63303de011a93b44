/*
 * Lets a definition lambda with a `b` receiver act as a Koin factory of type (Scope,
 * ParametersHolder) -> Any?, running it against the `a` value of the held `e` module.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.e
import com.quanerex.android.crab_di_android.core.resolvers.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModuleDefinitionFactoryFive(
    private val definition: b.() -> Any?,
    private val module: e,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        // This is read on every call rather than at construction, so each invocation sees whatever
        // `module.a` holds at that moment.
        val dependencyResolver = module.a
        return definition.invoke(dependencyResolver)
    }
}
