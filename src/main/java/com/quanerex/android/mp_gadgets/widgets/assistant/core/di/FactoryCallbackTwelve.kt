/*
 * Wraps a resolver-based lambda for Koin and is the callback that the ViewModel key's registration
 * passes in its BeanDefinition.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryCallbackTwelve(
    @JvmField val definition: (resolver: DependencyResolver) -> Any,
    @JvmField val container: DependencyModuleContainer
) : Function2<Scope,ParametersHolder, Any> {
    /**
     * Because that key's definition always throws, this call surfaces an IllegalStateException to
     * Koin.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(container.resolver)
    }
}
