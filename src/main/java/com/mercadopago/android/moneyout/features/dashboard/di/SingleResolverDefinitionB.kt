/*
 * Lets a resolver-based builder lambda stand in where Koin expects a function of scope and
 * parameters.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionB(
    @JvmField val definition: (DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Builds nothing itself: definition runs on every invocation, so keeping a single instance
     * depends on how Koin registers this object, not on this code.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
