/*
 * Turns a definition written against a resolver into the Scope-and-parameters function shape that
 * Koin expects.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFactory(
    val definition: DependencyResolver.() -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Koin's arguments are dropped; the definition runs against the container's resolver
        // instead.
        return container.resolver.definition()
    }
}
