/*
 * Converts a resolver-consuming builder into the scope-and-parameters function Koin calls to get
 * the instance.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionU(
    @JvmField val definition: (com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Resolver is taken from module when this runs, not at construction, and definition is invoked
     * again on every call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
