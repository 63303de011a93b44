/*
 * Wraps a DependencyResolver lambda as a function of Koin's Scope and ParametersHolder, the shape
 * Koin expects of a definition.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that builds its instance from the module's resolver.
class ResolverFactory(val function: DependencyResolver.() -> Any?, val module: DependencyModule2) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Neither argument is used; each call reads module.resolver afresh and returns whatever the
     * lambda yields with it as receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return function(module.resolver)
    }
}
