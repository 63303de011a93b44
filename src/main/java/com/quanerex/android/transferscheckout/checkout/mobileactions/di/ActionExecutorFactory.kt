/*
 * Koin definition adapter used for the ActionExecutor binding in CheckoutPreBuilderModule; on each
 * invoke it skips the passed scope and parameters and calls the stored definition with the
 * container's resolver.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActionExecutorFactory(
    val definition: (DependencyResolver) -> Any,
    val module: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition.invoke(module.resolver)
    }
}
