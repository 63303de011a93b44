/*
 * Turns a resolver lambda whose result may be null into the (Scope, ParametersHolder) function
 * Koin invokes to produce an instance.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleResolverDefinitionA(
    @JvmField val definition: Function1<DependencyResolver, Any?>,
    @JvmField val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Declared as Any? because definition is Function1<DependencyResolver, Any?>, so a null built
     * by definition is returned unchanged; scope and holder go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition.invoke(module.resolver)
    }
}
