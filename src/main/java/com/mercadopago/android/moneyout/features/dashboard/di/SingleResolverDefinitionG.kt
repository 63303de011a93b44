/*
 * Converts a resolver-based builder lambda into the two-argument function Koin uses to create the
 * instance.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionG(
    @JvmField val definition: (DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Scope and holder are unused, so dependencies must come through module.resolver; it is read
     * when this runs, not when the object is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
