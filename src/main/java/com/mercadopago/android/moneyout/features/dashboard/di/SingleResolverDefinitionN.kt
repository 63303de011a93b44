/*
 * Turns a builder taking a DependencyResolver into the scope-and-parameters function Koin uses for
 * creation.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionN(
    @JvmField val definition: (DependencyResolver) -> Any,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The result is definition's output for module.resolver; because nothing is cached here,
     * single-instance behaviour rests with the Koin registration.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(module.resolver)
    }
}
