package com.quanerex.android.mobile_contacts.core.configurator

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory function class that resolves a dependency using Koin and a custom block.
 *
 * This class is used when defining a factory in Koin's DSL.
 * It runs [factoryBlock] with the [DependencyResolver] of [container].
 *
 * @param factoryBlock The block that defines how the instance is created or resolved.
 * @param container The container whose resolver is passed to [factoryBlock].
 */
internal class ResolverFactory(
    private val factoryBlock: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin's scope and parameters are ignored, so parameters passed at injection time never reach
     * factoryBlock.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The resolver is read on every invocation rather than at construction, so each new
        // instance uses the container's current resolver.
        val resolver = container.resolver
        return factoryBlock.invoke(resolver)
    }
}
