/*
 * Wraps a definition lambda so Koin can call it as a bean factory, and resolves through the held
 * container instead of through Koin's scope.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryCallbackFive(
    @JvmField val definition: (resolver: DependencyResolver) -> Any,
    @JvmField val container: DependencyModuleContainer
) : Function2<Scope,ParametersHolder, Any> {
    /**
     * Both Koin arguments are ignored, and the container's resolver is read fresh on each call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(container.resolver)
    }
}
