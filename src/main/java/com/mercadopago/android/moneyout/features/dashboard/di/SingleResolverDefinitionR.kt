/*
 * Adapts a lambda over the fully qualified DependencyResolver type to the function shape Koin
 * calls for creation.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionR(
    @JvmField val definition: (com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Hands module.resolver to definition and returns the result; Koin's scope and parameters play
     * no part, and nothing is cached here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
