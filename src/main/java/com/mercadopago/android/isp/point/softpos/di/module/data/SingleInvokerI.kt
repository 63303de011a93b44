package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleInvokerI(val factory: (DependencyResolver) -> Any?, val container: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Ignores the Koin scope and parameters; the factory always receives the container's resolver,
     * so per-call parameters never reach it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        with(container) {
            return factory(resolver)
        }
    }
}
