/*
 * Adapts a factory that builds from a DependencyResolver to Koin's definition shape (Scope,
 * ParametersHolder), so each object comes from the module's resolver.
 */
package com.quanerex.android.transfers_components.clipboard_core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClipboardFactoryEight<R : Any?>(
    private val factoryFunction: (resolver: DependencyResolver) -> R?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, R?> {

    /**
     * Scope and holder are ignored, and module.resolver is read again at every call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): R? {
        return factoryFunction(module.resolver)
    }
}
