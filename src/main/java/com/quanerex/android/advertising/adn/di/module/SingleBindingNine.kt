/*
 * Turns a block over DependencyResolver into a Koin-compatible definition, so creation is
 * delegated to the module's resolver instead of Koin's scope.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleBindingNine(
    val block: (DependencyResolver) -> Any?,
    val moduleDefinition: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Both parameters go unused; each call reads the current resolver from moduleDefinition and
     * returns whatever block yields.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val resolver: DependencyResolver = moduleDefinition.resolver
        val result = block.invoke(resolver)
        return result
    }
}
