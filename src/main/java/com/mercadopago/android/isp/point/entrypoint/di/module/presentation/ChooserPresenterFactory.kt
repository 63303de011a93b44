/*
 * Adapts a function that builds an object from a DependencyResolver to the (Scope,
 * ParametersHolder) lambda type Koin definitions use, for the chooser presenter.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.presentation

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChooserPresenterFactory(
    val factoryFunction: (DependencyResolver) -> Any?,
    val moduleContainer: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Ignores the Koin scope and parameters; the container's resolver is read again on each call
     * and passed to the wrapped function.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        val resolver = moduleContainer.resolver
        return factoryFunction.invoke(resolver)
    }
}
