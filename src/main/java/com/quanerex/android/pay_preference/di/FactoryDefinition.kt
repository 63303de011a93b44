/*
 * Adapts a resolver-based definition block to the two-argument function shape Koin definitions
 * take. Each call ignores the scope and parameters, reads the container's resolver at that moment
 * and runs the block on it.
 */
package com.quanerex.android.pay_preference.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinition(val definitionBlock: DependencyResolver.() -> Any?, val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, module: ParametersHolder): Any? {
        val resolver = container.resolver
        return definitionBlock(resolver)
    }
}
