/*
 * Exposes a resolver-taking factory as a Koin two-argument definition. The Scope and
 * ParametersHolder go unused; the factory only ever sees the container's resolver.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingletonResolverSeven(val function: Function1<DependencyResolver, Any?>, val container: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Reading it here means a resolver swapped into the container later is still honoured.
        var resolver: DependencyResolver = container.resolver
        return function.invoke(resolver)
    }
}
