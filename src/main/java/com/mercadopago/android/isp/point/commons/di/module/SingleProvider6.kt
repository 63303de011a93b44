/*
 * Wraps a DependencyResolver provider so it can be called with a Scope and ParametersHolder,
 * returning whatever that provider produces.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleProvider6(
    private val provider: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The provider only ever sees container.resolver, read at call time; p1 and p2 are not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = provider.invoke(container.resolver)
}
