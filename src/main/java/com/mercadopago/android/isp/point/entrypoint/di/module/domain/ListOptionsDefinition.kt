/*
 * Adapts a resolver-based provider function to the (Scope, ParametersHolder) function shape used
 * as the ListOptionsUseCase definition.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.domain

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListOptionsDefinition(
    val function: (DependencyResolver) -> Any,
    val dependencyModuleContainer: DependencyModuleContainer
): Function2<Scope, ParametersHolder, Any>{

    /**
     * Koin's scope and parameters go unused. The resolver is read from the container each time
     * this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = function.invoke(dependencyModuleContainer.resolver)

}
