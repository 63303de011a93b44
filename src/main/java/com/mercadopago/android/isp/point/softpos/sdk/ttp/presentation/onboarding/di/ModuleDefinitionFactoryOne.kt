/*
 * Turns a definition lambda with a `b` receiver into a Koin-style (Scope, ParametersHolder)
 * function that runs the lambda on the current `a` of the stored `e` module.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.crab_di_android.core.module.e
import com.quanerex.android.crab_di_android.core.resolvers.b
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModuleDefinitionFactoryOne(
    private val definition: b.() -> Any?,
    private val module: e,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The result is built only from the stored lambda and `module.a`.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? {
        val dependencyResolver = module.a
        return definition.invoke(dependencyResolver)
    }
}
