/*
 * Makes a DependencyResolver-based builder callable by Koin as a function of scope and parameters.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionK(
    @JvmField val definition: (DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Evaluates module.resolver at call time and hands it to definition, so the resolver must be
     * ready before Koin first asks for the instance.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
